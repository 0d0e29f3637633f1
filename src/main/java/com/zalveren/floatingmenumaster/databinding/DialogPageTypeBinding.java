/*
 * Public binding type for the page type dialog. It has no view fields, so its constructor only
 * relays component, root and field count to ViewDataBinding.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_page_type. The layout binds no expression and no code reads its views.
 */
public abstract class DialogPageTypeBinding extends ViewDataBinding {
    public DialogPageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
