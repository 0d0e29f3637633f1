/*
 * Concrete binding for R.layout.vip_dialog with three slots: the LinearLayout root at 0 and the
 * two id-mapped views at 1 and 2. The public constructor runs mapBindings over the view tree. The
 * private one casts each slot to its view type, passes the two views to the parent's fields, then
 * tags the root and schedules the first pass. No expression refers to these views, so the only
 * state is the dirty flag under the instance lock.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.floatingmenumaster.R;

public class VipDialogBindingImpl extends VipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No view carries expressions; the slots after the root are views looked up by id only.
        sViewsWithIds.put(R.id.vipDialogClear, 1);
        sViewsWithIds.put(R.id.vipPay, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two entries of sViewsWithIds, whose largest index is 2; a count
        // of 2 would put bindings[2] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the two views keep whatever callers have set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
