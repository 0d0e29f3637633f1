/*
 * Declares the binding for the details layout. It holds back and icon image views, time and title
 * text views, and page and vm references that concrete subclasses set. The static inflate methods
 * create a binding for R.layout.fragment_details, optionally inflated into a parent, and bind
 * attaches one to an existing view. Both use the default binding component unless one is passed.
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

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.test_tab.DetailsFragment;
import com.zalveren.floatingmenumaster.module.test_tab.DetailsVm;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass setters, and null until set.
   */
  @Bindable
  protected DetailsFragment mPage;

  @Bindable
  protected DetailsVm mVm;

  /**
   * time and title are both TextViews, so swapping them in this parameter list would still compile
   * but would bind each field to the other view.
   */
  public FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ic, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ic = ic;
    this.time = time;
    this.title = title;
  }

  public abstract void setPage(@Nullable DetailsFragment page);

  @Nullable
  public DetailsFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable DetailsVm vm);

  @Nullable
  public DetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Either way, the binding of the
    // inflated layout is returned.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_details layout.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
