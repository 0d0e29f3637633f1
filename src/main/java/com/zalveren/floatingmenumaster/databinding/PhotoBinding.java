/*
 * Abstract binding type for R.layout.photo. inflate makes the views and the binding in one step,
 * while bind wraps a view already inflated from that layout. Each looks up the default component
 * at call time.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;

/**
 * Binding for R.layout.photo. The layout has no views with ids and no variables.
 */
public abstract class PhotoBinding extends ViewDataBinding {

    public PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoBinding>inflateInternal(inflater, R.layout.photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoBinding bind(@NonNull View view) {
        // The cast relies on the base bind returning the class made for this layout id.
        return (PhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.photo);
    }
}
