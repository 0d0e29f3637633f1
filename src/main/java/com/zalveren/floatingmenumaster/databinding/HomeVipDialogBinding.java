/*
 * Abstract binding for the home_vip_dialog layout. It exposes the close icon, the two channel rows
 * with their icons, the pay TextView and the protocol TextView as final fields, and it holds the
 * goodInfo variable. The concrete subclass supplies the views through the constructor and
 * implements setGoodInfo, while getGoodInfo returns whatever was last stored.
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

import com.ahzy.common.data.bean.GoodInfo;
import com.zalveren.floatingmenumaster.R;

/**
 * Binding for R.layout.home_vip_dialog (also reached through the dialog_vip2 alias): close,
 * channel rows with their icons, pay button and protocol link, plus the goodInfo variable.
 */
public abstract class HomeVipDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView protocol;

    @NonNull
    public final ImageView vipDialogClear;

    @NonNull
    public final TextView vipPay;

    @NonNull
    public final LinearLayout vipWxQmuiLy;

    @NonNull
    public final LinearLayout vipZfbQmuiLy;

    @NonNull
    public final ImageView wxPayIcon;

    @NonNull
    public final ImageView zfbPayIcon;

    @Bindable
    protected GoodInfo mGoodInfo;

    /**
     * The views arrive in alphabetical field order, not slot order, so the subclass's super call
     * must cast each slot to the type of the field it fills.
     */
    public HomeVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView protocol, ImageView vipDialogClear, TextView vipPay, LinearLayout vipWxQmuiLy,
        LinearLayout vipZfbQmuiLy, ImageView wxPayIcon, ImageView zfbPayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protocol = protocol;
        this.vipDialogClear = vipDialogClear;
        this.vipPay = vipPay;
        this.vipWxQmuiLy = vipWxQmuiLy;
        this.vipZfbQmuiLy = vipZfbQmuiLy;
        this.wxPayIcon = wxPayIcon;
        this.zfbPayIcon = zfbPayIcon;
    }

    /**
     * Implementations must store the value in mGoodInfo, because getGoodInfo reads that field.
     */
    public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

    @Nullable
    public GoodInfo getGoodInfo() {
        return mGoodInfo;
    }

    @NonNull
    public static HomeVipDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.home_vip_dialog and returns the binding typed through
        // the generic parameter.
        return ViewDataBinding.<HomeVipDialogBinding>inflateInternal(inflater, R.layout.home_vip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeVipDialogBinding bind(@NonNull View view) {
        return (HomeVipDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_vip_dialog);
    }
}
