/*
 * Abstract binding type for R.layout.qr. inflate creates the views with LayoutInflater and binds
 * them in one call. bind attaches a binding to a view that was inflated from this layout some
 * other way.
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
 * Binding for R.layout.qr. The layout has no views with ids and no variables.
 */
public abstract class QrBinding extends ViewDataBinding {

    public QrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static QrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the new views get no layout params from
        // a parent.
        return ViewDataBinding.<QrBinding>inflateInternal(inflater, R.layout.qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QrBinding bind(@NonNull View view) {
        return (QrBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qr);
    }
}
