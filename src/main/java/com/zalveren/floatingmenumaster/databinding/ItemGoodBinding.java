/*
 * Abstract binding for item_good. It holds a goodInfo variable but no view fields, since its views
 * have no ids. setGoodInfo is left to the subclass, getGoodInfo returns the last value stored, and
 * inflate and bind use the default DataBindingComponent.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;
import com.ahzy.common.data.bean.GoodInfo;
import com.zalveren.floatingmenumaster.R;

/**
 * Binding for R.layout.item_good. The layout has no views with ids and no variables.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {

    @Bindable
    protected GoodInfo mGoodInfo;

    public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mGoodInfo so getGoodInfo returns it.
     */
    public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

    @Nullable
    public GoodInfo getGoodInfo() {
        return mGoodInfo;
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the inflated row to root.
        return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodBinding bind(@NonNull View view) {
        return (ItemGoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good);
    }
}
