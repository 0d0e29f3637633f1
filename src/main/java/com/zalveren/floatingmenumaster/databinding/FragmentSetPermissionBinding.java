/*
 * Gives typed access to the back and clickIc ImageViews of the fragment_set_permission layout. It
 * also holds two bindable variables, a PermissionSetFragment page and a PermissionSetVm. Every
 * static factory ends in ViewDataBinding, either inflating R.layout.fragment_set_permission or
 * binding an existing view of it. Each returns the concrete subclass, which implements setPage and
 * setVm. The getters return the protected fields as last written, or null if they were never set.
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

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment;
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetVm;

public abstract class FragmentSetPermissionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView clickIc;

    @Bindable
    protected PermissionSetFragment mPage;

    @Bindable
    protected PermissionSetVm mVm;

    /**
     * Stores the two views handed in by the subclass. The count of observed local fields goes on
     * to ViewDataBinding.
     */
    public FragmentSetPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ImageView clickIc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clickIc = clickIc;
    }

    public abstract void setPage(@Nullable PermissionSetFragment page);

    @Nullable
    public PermissionSetFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable PermissionSetVm vm);

    @Nullable
    public PermissionSetVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSetPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument reaches ViewDataBinding unchanged, along with the fixed layout
        // resource.
        return ViewDataBinding.<FragmentSetPermissionBinding>inflateInternal(inflater, R.layout.fragment_set_permission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view comes back unattached.
        return ViewDataBinding.<FragmentSetPermissionBinding>inflateInternal(inflater, R.layout.fragment_set_permission, null, false, component);
    }

    public static FragmentSetPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPermissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from fragment_set_permission and casts the resulting binding to
        // this type.
        return (FragmentSetPermissionBinding)bind(component, view, R.layout.fragment_set_permission);
    }
}
