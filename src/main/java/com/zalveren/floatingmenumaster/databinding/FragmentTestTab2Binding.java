/*
 * Declares the typed views and the page and viewModel variables of the second test tab layout,
 * with static methods to inflate or bind it. Both entry points use
 * DataBindingUtil.getDefaultComponent() and R.layout.fragment_test_tab2 directly, so there are no
 * component-taking overloads. The setters are abstract, and a subclass writes the protected fields
 * that the getters return.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2Fragment;
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2ViewModel;

/**
 * Binding for R.layout.fragment_test_tab2: the four tab indicators, the list, the empty image and
 * the vip views, plus the page and viewModel variables.
 */
public abstract class FragmentTestTab2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ic1;

    @NonNull
    public final ImageView ic2;

    @NonNull
    public final ImageView ic3;

    @NonNull
    public final ImageView ic4;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final ImageView vipIc;

    @NonNull
    public final TextView vipText;

    /**
     * Stays null until a subclass setter stores a fragment, and getPage returns whatever was
     * stored last.
     */
    @Bindable
    protected TestTab2Fragment mPage;

    @Bindable
    protected TestTab2ViewModel mViewModel;

    /**
     * The views arrive already cast from the mapped slots and are stored once; the final fields
     * fix them for the binding's life.
     */
    public FragmentTestTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ic1, ImageView ic2, ImageView ic3, ImageView ic4, ImageView img,
        RecyclerView recy, ImageView vipIc, TextView vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.ic3 = ic3;
        this.ic4 = ic4;
        this.img = img;
        this.recy = recy;
        this.vipIc = vipIc;
        this.vipText = vipText;
    }

    public abstract void setPage(@Nullable TestTab2Fragment page);

    @Nullable
    public TestTab2Fragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TestTab2ViewModel viewModel);

    @Nullable
    public TestTab2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTestTab2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root gives the inflated root its layout params, and attachToRoot
        // decides whether the tree is added to root.
        return ViewDataBinding.<FragmentTestTab2Binding>inflateInternal(inflater, R.layout.fragment_test_tab2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTestTab2Binding bind(@NonNull View view) {
        // Resolves by the fragment_test_tab2 layout id, so view is expected to be that layout's
        // root.
        return (FragmentTestTab2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test_tab2);
    }
}
