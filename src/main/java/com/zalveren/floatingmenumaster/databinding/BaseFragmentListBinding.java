/*
 * Public binding type for the base list fragment. It exposes no views, and its constructor only
 * forwards component, root and local field count upward.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.base_fragment_list. The layout binds no expression and no code reads its views.
 */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
    public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
