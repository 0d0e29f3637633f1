/*
 * Abstract binding type for R.layout.more that exposes the view with id del as a final public
 * field, filled once by the subclass constructor. inflate builds the views and the binding
 * together. bind maps a view already inflated from that layout and casts the result to this type.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;

/**
 * Binding for R.layout.more: the row menu of the collection list: delete.
 */
public abstract class MoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView del;

    public MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView del) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
    }

    @NonNull
    public static MoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreBinding bind(@NonNull View view) {
        return (MoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.more);
    }
}
