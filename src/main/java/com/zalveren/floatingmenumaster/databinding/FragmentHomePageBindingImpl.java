/*
 * Maps the home page layout's nine views into slots, hands the eight found by id to the superclass
 * as typed fields and keeps the FrameLayout root itself. It also holds page and viewModel
 * variables that no view reads. Their setters only store the reference, without touching the dirty
 * flags or requesting a rebind, and executeBindings only clears the flags. So the flag word only
 * tells whether the first pass requested by the constructor has run.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;

/**
 * The home page binds no expression: the page fills its views itself, and the variables are kept
 * for callers.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the slot mapBindings fills. Slot 0 is the root and ids take slots
        // 1 to 8, so the array needs 9 entries.
        sViewsWithIds.put(R.id.homeBanner, 1);
        sViewsWithIds.put(R.id.vipIc, 2);
        sViewsWithIds.put(R.id.vipText, 3);
        sViewsWithIds.put(R.id.isOPen, 4);
        sViewsWithIds.put(R.id.homeText, 5);
        sViewsWithIds.put(R.id.permission, 6);
        sViewsWithIds.put(R.id.permissionBut, 7);
        sViewsWithIds.put(R.id.cdRecy, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters follow their own order, not slot order, so each cast names its
        // slot. The RecyclerView from slot 8 comes first, and the banner from slot 1 comes second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.to.aboomy.pager2banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The setters below set no bit at all, so this is
                // the only source of pending work.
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
        // Unknown ids return false. A value of the wrong type for page or viewModel fails the cast
        // with a ClassCastException.
        if (BR.page == variableId) {
            setPage((com.zalveren.floatingmenumaster.module.home_page.HomePageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalveren.floatingmenumaster.module.home_page.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveren.floatingmenumaster.module.home_page.HomePageFragment Page) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind, so a
        // later change updates no view.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.zalveren.floatingmenumaster.module.home_page.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; nothing reads the variables.
            mDirtyFlags = 0;
        }
    }
}
