/*
 * Gives typed access to the three views of the fragment_tab_home layout: two FrameLayouts named
 * tabContent and tabcontent, and a StableFragmentTabHost. It declares no bindable variables, so it
 * only holds view references. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.fragment_tab_home to produce the concrete subclass.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.zalveren.floatingmenumaster.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {

    /**
     * tabContent and tabcontent are two separate views whose names differ only in case. The
     * subclass fills tabcontent from the platform id android.R.id.tabcontent.
     */
    @NonNull
    public final FrameLayout tabContent;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final StableFragmentTabHost tabhost;

    /**
     * Each final field is assigned once from the views the subclass resolved.
     */
    public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContent = tabContent;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
    }

    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. attachToRoot controls whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
    }

    public static FragmentTabHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_tab_home and casts the result to this
        // type.
        return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
    }
}
