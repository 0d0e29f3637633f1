/*
 * Declares the binding for the color-set layout. It exposes the native ad container, back image
 * and list views, plus page and vm references that subclasses fill through abstract setters. The
 * static inflate methods create a binding by inflating R.layout.fragment_color_set, and bind
 * attaches one to a view already inflated from it. Forms without a component argument pass the
 * default binding component, while the deprecated forms take an explicit one.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.set.ColorSetFragment;
import com.zalveren.floatingmenumaster.module.home_page.set.ColorSetVm;

public abstract class FragmentColorSetBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recy;

  /**
   * mPage and mVm are written only by the subclass setters. The getters return whatever was last
   * set, or null before any set.
   */
  @Bindable
  protected ColorSetFragment mPage;

  @Bindable
  protected ColorSetVm mVm;

  /**
   * _localFieldCount tells the base class how many observed fields to track for this layout's
   * expressions.
   */
  public FragmentColorSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ImageView back, RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.recy = recy;
  }

  public abstract void setPage(@Nullable ColorSetFragment page);

  @Nullable
  public ColorSetFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable ColorSetVm vm);

  @Nullable
  public ColorSetVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentColorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true. The
    // binding for that layout is returned.
    return ViewDataBinding.<FragmentColorSetBinding>inflateInternal(inflater, R.layout.fragment_color_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentColorSetBinding>inflateInternal(inflater, R.layout.fragment_color_set, null, false, component);
  }

  public static FragmentColorSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_color_set layout.
    return (FragmentColorSetBinding)bind(component, view, R.layout.fragment_color_set);
  }
}
