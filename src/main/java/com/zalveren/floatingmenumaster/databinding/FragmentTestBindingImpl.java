/*
 * Binds a test fragment layout whose only mapped view is its FrameLayout root, and holds page and
 * viewModel variables. The constructor maps the single slot, tags the root and requests a first
 * pass. The setters just store their arguments, and executeBindings only clears the dirty flags,
 * so the flags go dirty once at construction and never again.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.module.test_tab.test_list.test.TestFragment;
import com.zalveren.floatingmenumaster.module.test_tab.test_list.test.TestViewModel;

/**
 * No view reads the variables; they are stored for callers.
 */
public class FragmentTestBindingImpl extends FragmentTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so only the tagged root is mapped, into slot 0 of a one-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; nothing else sets a flag in this class.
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
        // A page or viewModel of the wrong type throws a ClassCastException at the cast; any other
        // id returns false.
        if (BR.page == variableId) {
            setPage((TestFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable TestFragment Page) {
        // Only stores the value; no view is updated and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs field initializers right after the superclass constructor returns, whatever their
     * position in the source. This all-ones value is set before the constructor body, and
     * invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
