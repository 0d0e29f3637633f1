/*
 * Abstract binding for the menu layout, with no view fields. inflate builds the views and binding
 * at once, and bind wraps a view already inflated from that layout; both use the default
 * DataBindingComponent.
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
 * Binding for R.layout.menu. The layout has no views with ids and no variables.
 */
public abstract class MenuBinding extends ViewDataBinding {

    public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params, and the caller adds the view.
        return ViewDataBinding.<MenuBinding>inflateInternal(inflater, R.layout.menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuBinding bind(@NonNull View view) {
        return (MenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu);
    }
}
