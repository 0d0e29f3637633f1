/*
 * Abstract binding type for R.layout.vip_dialog that exposes two views by id: vipDialogClear as an
 * ImageView and vipPay as a TextView. The subclass finds them and passes them to the constructor,
 * which stores them in final fields, so they stay fixed for the binding's life. inflate and bind
 * are the ways to obtain an instance.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;

/**
 * Binding for R.layout.vip_dialog: the lifetime offer of the VIP page: close and pay.
 */
public abstract class VipDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView vipDialogClear;

    @NonNull
    public final TextView vipPay;

    /**
     * The parameter order must match the subclass's super call: the image view first, then the
     * text view.
     */
    public VipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView vipDialogClear, TextView vipPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipDialogClear = vipDialogClear;
        this.vipPay = vipPay;
    }

    @NonNull
    public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VipDialogBinding>inflateInternal(inflater, R.layout.vip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VipDialogBinding bind(@NonNull View view) {
        return (VipDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_dialog);
    }
}
