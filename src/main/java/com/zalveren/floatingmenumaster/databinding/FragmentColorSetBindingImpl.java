/*
 * Concrete color-set binding. It pulls the root frame and three id-tagged views out of the
 * inflated layout and passes the tagged ones to the base class. It stores page and vm when they
 * are set. No view reads a binding variable, so the setters never request a rebind and
 * executeBindings only clears the dirty mask. onFieldChange always reports no change, since
 * nothing is observed.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;

public class FragmentColorSetBindingImpl extends FragmentColorSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are these ids, which is why mapBindings is asked for
        // an array of 4.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recy, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings runs. The constructor's
     * invalidateAll then sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentColorSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentColorSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. adContainer sits in slot 3 but is passed first, because the order
        // follows the base constructor's parameters, not the slots.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than vm and page return false, so the caller can tell this layout does not
        // declare them.
        if (BR.vm == variableId) {
            setVm((com.zalveren.floatingmenumaster.module.home_page.set.ColorSetVm) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.zalveren.floatingmenumaster.module.home_page.set.ColorSetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveren.floatingmenumaster.module.home_page.set.ColorSetFragment Page) {
        // The page is stored without marking anything dirty, since no view in this layout depends
        // on it.
        this.mPage = Page;
    }
    @Override
    public void setVm(@Nullable com.zalveren.floatingmenumaster.module.home_page.set.ColorSetVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears whatever bits were set. There are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
}
