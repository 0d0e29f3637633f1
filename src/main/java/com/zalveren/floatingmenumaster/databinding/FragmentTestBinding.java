/*
 * Binding base for the fragment_test layout that exposes no views, only two bindable variables: a
 * TestFragment page and a TestViewModel. Its inflate overloads and bind all delegate to
 * ViewDataBinding with R.layout.fragment_test. That call returns the concrete subclass, which
 * implements the two setters, while the getters here return the stored fields or null.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.test_tab.test_list.test.TestFragment;
import com.zalveren.floatingmenumaster.module.test_tab.test_list.test.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {

    @Bindable
    protected TestFragment mPage;

    @Bindable
    protected TestViewModel mViewModel;

    /**
     * Takes no view arguments, because this binding keeps no references to child views.
     */
    public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable TestFragment page);

    @Nullable
    public TestFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TestViewModel viewModel);

    @Nullable
    public TestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot controls whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false, so the caller places the returned view.
        return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
    }

    public static FragmentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from fragment_test.
        return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
    }
}
