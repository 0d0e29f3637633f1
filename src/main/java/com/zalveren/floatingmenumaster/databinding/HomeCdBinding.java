/*
 * Abstract binding for the home_cd layout, with no view fields. inflate creates the views and the
 * binding in one step, while bind attaches a binding to a view tree already inflated from that
 * layout; both use the default DataBindingComponent.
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
 * Binding for R.layout.home_cd. The layout has no views with ids and no variables.
 */
public abstract class HomeCdBinding extends ViewDataBinding {

    public HomeCdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeCdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the view to root itself, and root only supplies
        // layout params.
        return ViewDataBinding.<HomeCdBinding>inflateInternal(inflater, R.layout.home_cd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeCdBinding bind(@NonNull View view) {
        return (HomeCdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_cd);
    }
}
