/*
 * Declares the typed views and the page and viewModel variables of the VIP layout, with static
 * inflate and bind methods. Both methods use the default component and R.layout.fragment_vip. The
 * setters are abstract, and the getters return whatever a subclass setter stored in the protected
 * fields.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment;
import com.zalveren.floatingmenumaster.module.mine.vip.VipViewModel;

/**
 * Binding for R.layout.fragment_vip: the price list and the WeChat / Alipay rows.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView priceRecyclerView;

    @NonNull
    public final TextView url;

    @NonNull
    public final LinearLayout vipWxQmuiLy;

    @NonNull
    public final LinearLayout vipZfbQmuiLy;

    @Bindable
    protected VipFragment mPage;

    @Bindable
    protected VipViewModel mViewModel;

    /**
     * The four views come already cast from the concrete binding's slots and are fixed in final
     * fields.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView priceRecyclerView, TextView url, LinearLayout vipWxQmuiLy,
        LinearLayout vipZfbQmuiLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceRecyclerView = priceRecyclerView;
        this.url = url;
        this.vipWxQmuiLy = vipWxQmuiLy;
        this.vipZfbQmuiLy = vipZfbQmuiLy;
    }

    public abstract void setPage(@Nullable VipFragment page);

    @Nullable
    public VipFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the inflated root's layout params, and attachToRoot decides whether the
        // tree is added to root.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVipBinding bind(@NonNull View view) {
        // Looks the binding up by the fragment_vip layout id, so view is expected to be that
        // layout's root.
        return (FragmentVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
    }
}
