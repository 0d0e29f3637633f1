/*
 * Holds typed references to five views of the fragment_mine layout and two bindable variables for
 * the mine screen: a MineFragment page and a MineViewModel. Callers get an instance in one of two
 * ways. The inflate overloads inflate R.layout.fragment_mine, and bind wraps a view that is
 * already inflated. Both routes end in ViewDataBinding, which supplies the concrete subclass. That
 * subclass implements the abstract setters, and the getters here return the protected fields it
 * writes, or null before any set.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.mine.MineFragment;
import com.zalveren.floatingmenumaster.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout AccountSetting;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final View lay2;

    @NonNull
    public final ImageView vipIc;

    @NonNull
    public final TextView vipText;

    /**
     * Written by the subclass's setPage and returned unchanged by getPage, so it stays null until
     * a page is set.
     */
    @Bindable
    protected MineFragment mPage;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Receives the views the subclass has already looked up and stores each once. The fields are
     * final, so they refer to the same views for the life of the binding.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout AccountSetting, LinearLayout lay1, View lay2, ImageView vipIc, TextView vipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AccountSetting = AccountSetting;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.vipIc = vipIc;
        this.vipText = vipText;
    }

    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view comes back unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_mine and casts the binding that ViewDataBinding
        // returns for it to this type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
