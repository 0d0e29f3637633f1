/*
 * Declares the binding for the home-page layout. It exposes a list, a pager banner, several text
 * and image views and a button, plus page and viewModel references that concrete subclasses set
 * through abstract setters. The static inflate methods create a binding by inflating
 * R.layout.fragment_home_page, optionally into a parent, and bind attaches one to a view already
 * inflated from that layout. Both use the default binding component unless one is passed.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment;
import com.zalveren.floatingmenumaster.module.home_page.HomePageViewModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cdRecy;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView isOPen;

  @NonNull
  public final TextView permission;

  @NonNull
  public final Button permissionBut;

  @NonNull
  public final ImageView vipIc;

  @NonNull
  public final TextView vipText;

  /**
   * mPage and mViewModel change only through the subclass setters. The getters return the last
   * value set, or null before any set.
   */
  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * Each view field is final and set once here, in the order of the parameters. Callers must keep
   * that order, because several parameters share TextView or ImageView types and a swap would
   * still compile.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cdRecy, Banner homeBanner, TextView homeText, ImageView isOPen,
      TextView permission, Button permissionBut, ImageView vipIc, TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdRecy = cdRecy;
    this.homeBanner = homeBanner;
    this.homeText = homeText;
    this.isOPen = isOPen;
    this.permission = permission;
    this.permissionBut = permissionBut;
    this.vipIc = vipIc;
    this.vipText = vipText;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. Either way, the binding
    // of the inflated layout is returned.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so getRoot() must be added to a view hierarchy by the caller.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home_page layout.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
