/*
 * Declares the tab bar and pager views and the page and viewModel variables of the test tab
 * layout, with static inflate and bind methods. Both methods use the default component and
 * R.layout.fragment_test_tab. The setters are left abstract, and the getters return the protected
 * fields a subclass stores.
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
import androidx.viewpager.widget.ViewPager;

import com.ahzy.base.widget.itab.IQMUITabSegment;
import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.test_tab.TestTabFragment;
import com.zalveren.floatingmenumaster.module.test_tab.TestTabViewModel;

/**
 * Binding for R.layout.fragment_test_tab: the tab bar and the pager it is linked to.
 */
public abstract class FragmentTestTabBinding extends ViewDataBinding {

    @NonNull
    public final IQMUITabSegment tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected TestTabFragment mPage;

    @Bindable
    protected TestTabViewModel mViewModel;

    /**
     * Stores the two views from the subclass's mapped slots in final fields, once per binding.
     */
    public FragmentTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IQMUITabSegment tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable TestTabFragment page);

    @Nullable
    public TestTabFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TestTabViewModel viewModel);

    @Nullable
    public TestTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the inflated root's layout params, and attachToRoot decides whether the
        // tree is added to root.
        return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, R.layout.fragment_test_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTestTabBinding bind(@NonNull View view) {
        // The view is expected to be the root of a fragment_test_tab layout, since the lookup is
        // by that layout id.
        return (FragmentTestTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test_tab);
    }
}
