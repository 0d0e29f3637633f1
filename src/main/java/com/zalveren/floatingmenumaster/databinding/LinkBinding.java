/*
 * Abstract binding for the link layout, with no view fields. inflate creates views and binding in
 * one step, while bind attaches to a view tree already inflated from that layout; both use the
 * default DataBindingComponent.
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
 * Binding for R.layout.link. The layout has no views with ids and no variables.
 */
public abstract class LinkBinding extends ViewDataBinding {

    public LinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the inflated view to root is up to the caller.
        return ViewDataBinding.<LinkBinding>inflateInternal(inflater, R.layout.link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinkBinding bind(@NonNull View view) {
        return (LinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.link);
    }
}
