/*
 * Maps the test tab layout's three views into slots, gives the tab bar and pager to the superclass
 * and keeps the LinearLayout root. The page and viewModel setters store references only. With no
 * bound expressions, the first pass requested by the constructor just clears the dirty flags, and
 * no later call marks them again.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ahzy.base.widget.itab.IQMUITabSegment;
import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.test_tab.TestTabFragment;
import com.zalveren.floatingmenumaster.module.test_tab.TestTabViewModel;

/**
 * No view reads the variables; the fragment wires the pager and tab bar itself.
 */
public class FragmentTestTabBindingImpl extends FragmentTestTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab bar takes slot 1 and the pager slot 2 after the root in slot 0, hence a slot
        // count of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTestTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, tab bar then pager, which here matches
        // slot order.
        super(bindingComponent, root, 0
            , (IQMUITabSegment) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the setters in this class never mark a flag.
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
        // Returns false for ids other than page and viewModel. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((TestTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TestTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable TestTabFragment Page) {
        // Stores the fragment without marking a bit or requesting a rebind, so no view reacts.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable TestTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; neither variable is read here.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the superclass constructor returns, before the constructor
     * body, so invalidateAll later narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
