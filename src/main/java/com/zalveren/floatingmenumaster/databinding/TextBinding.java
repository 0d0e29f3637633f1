/*
 * Abstract binding type for R.layout.text, obtained through its two static methods. inflate works
 * from a LayoutInflater with an optional parent, and bind works over an existing view. Both pass
 * the default component, which is null unless the app has set one.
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
 * Binding for R.layout.text. The layout has no views with ids and no variables.
 */
public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextBinding>inflateInternal(inflater, R.layout.text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextBinding bind(@NonNull View view) {
        return (TextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text);
    }
}
