/*
 * Abstract binding type for R.layout.test_fragment_list; callers hold it by this type while the
 * concrete subclass does the mapping. inflate is the path for creating the views, and bind is for
 * a view that already exists, with its result cast to this type.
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
 * Binding for R.layout.test_fragment_list. The layout has no views with ids and no variables.
 */
public abstract class TestFragmentListBinding extends ViewDataBinding {

    /**
     * The int is the number of observable fields the base class should track.
     */
    public TestFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, R.layout.test_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TestFragmentListBinding bind(@NonNull View view) {
        return (TestFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.test_fragment_list);
    }
}
