/*
 * Maps the mine page layout's six views into slots, passes the five found by id to the superclass
 * and keeps the FrameLayout root. The page and viewModel setters store the reference and nothing
 * more. Because no setter marks a flag, the only pending work is the first pass requested by the
 * constructor, and executeBindings just clears the flags.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;

/**
 * The mine page binds no expression: MineFragment sets the visibilities on resume, and the
 * variables are kept for callers.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 5 after the root in slot 0, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.vipIc, 1);
        sViewsWithIds.put(R.id.lay1, 2);
        sViewsWithIds.put(R.id.vipText, 3);
        sViewsWithIds.put(R.id.lay2, 4);
        sViewsWithIds.put(R.id.AccountSetting, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by index, because the superclass order differs from slot order.
        // AccountSetting from slot 5 comes first, lay1 from slot 2 second, and lay2 from slot 4 is
        // passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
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
                // Marks a full rebind by assignment, which drops whatever bits were set before.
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
        // Returns false for any other id. A page that is not a MineFragment, or a viewModel that
        // is not a MineViewModel, throws a ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((com.zalveren.floatingmenumaster.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalveren.floatingmenumaster.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveren.floatingmenumaster.module.mine.MineFragment Page) {
        // Neither setter marks a dirty bit or requests a rebind; the value is only kept for
        // getPage.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.zalveren.floatingmenumaster.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
