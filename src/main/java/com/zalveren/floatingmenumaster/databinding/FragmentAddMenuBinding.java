/*
 * Declares the typed view fields and the page and viewModel variables of the add-menu fragment
 * layout, plus the static ways to inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_add_menu, so every path yields
 * a binding for that one layout. The variable setters are abstract, and the getters read the
 * protected fields that a subclass setter fills.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment;
import com.zalveren.floatingmenumaster.module.home_page.AddMenuVm;

/**
 * Binding for R.layout.fragment_add_menu: the back image, the menu list and the five tab
 * underlines view1 to view5, plus its page and viewModel variables.
 */
public abstract class FragmentAddMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @Bindable
    protected AddMenuFragment mPage;

    @Bindable
    protected AddMenuVm mViewModel;

    /**
     * The view arguments arrive already cast from the concrete binding's mapped slots and are
     * stored once, so these final fields keep pointing at the same views for the binding's life.
     */
    public FragmentAddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, RecyclerView recy, View view1, View view2, View view3, View view4,
        View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recy = recy;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    public abstract void setPage(@Nullable AddMenuFragment page);

    @Nullable
    public AddMenuFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable AddMenuVm viewModel);

    @Nullable
    public AddMenuVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params for the inflated root, and
        // attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMenuBinding>inflateInternal(inflater, R.layout.fragment_add_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent layout params and is
        // not attached anywhere.
        return ViewDataBinding.<FragmentAddMenuBinding>inflateInternal(inflater, R.layout.fragment_add_menu, null, false, component);
    }

    public static FragmentAddMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the fragment_add_menu layout id, so view is expected to be the
        // root of that layout.
        return (FragmentAddMenuBinding)bind(component, view, R.layout.fragment_add_menu);
    }
}
