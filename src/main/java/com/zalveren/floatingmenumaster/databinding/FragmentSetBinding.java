/*
 * Exposes the views of the fragment_set layout and holds two bindable variables, a SetFragment
 * page and a SetVm. The views are an ATNativeAdView container, two SeekBars, a back ImageView and
 * three image choices. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.fragment_set, which yields the concrete subclass. That subclass implements setPage and
 * setVm and writes the protected fields that getPage and getVm read back.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment;
import com.zalveren.floatingmenumaster.module.home_page.set.SetVm;

public abstract class FragmentSetBinding extends ViewDataBinding {

    @NonNull
    public final ATNativeAdView adContainer;

    @NonNull
    public final SeekBar alphaSeekBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Set by the subclass. The subclass's click handler reads this field when a click happens, so
     * while it is null the image clicks do nothing.
     */
    @Bindable
    protected SetFragment mPage;

    @Bindable
    protected SetVm mVm;

    /**
     * Each view arrives already resolved by the subclass and is stored once in a final field.
     */
    public FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ATNativeAdView adContainer, SeekBar alphaSeekBar, ImageView back, ImageView img1,
        ImageView img2, ImageView img3, SeekBar sizeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.alphaSeekBar = alphaSeekBar;
        this.back = back;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.sizeSeekBar = sizeSeekBar;
    }

    public abstract void setPage(@Nullable SetFragment page);

    @Nullable
    public SetFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable SetVm vm);

    @Nullable
    public SetVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload. attachToRoot
        // decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed to ViewDataBinding unchanged.
        return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller is responsible for
        // placing the returned root view.
        return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
    }

    public static FragmentSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view inflated from fragment_set and casts it to
        // this type.
        return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
    }
}
