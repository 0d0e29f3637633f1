/*
 * Public binding type for dialog_et_layout; it declares no views and hands component, root and
 * field count straight to ViewDataBinding.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_et_layout. The layout binds no expression and no code reads its views.
 */
public abstract class DialogEtLayoutBinding extends ViewDataBinding {
    public DialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
