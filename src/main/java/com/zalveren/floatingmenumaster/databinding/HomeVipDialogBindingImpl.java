/*
 * Concrete binding for the VIP dialog; it fills the title TextView from goodInfo. setGoodInfo
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings then copies and clears
 * mDirtyFlags under the lock, reads the name outside it, and writes the name to mboundView1. The
 * title has no id, so it is found through its binding tag as slot 1, while the seven views with
 * ids take slots 2 to 8.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ahzy.common.data.bean.GoodInfo;
import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;

/**
 * The one expression is the title, bound to goodInfo.name. The pay button's price is set by
 * VipDialogInitializer.
 */
public class HomeVipDialogBindingImpl extends HomeVipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipDialogClear, 2);
        sViewsWithIds.put(R.id.vipWxQmuiLy, 3);
        sViewsWithIds.put(R.id.wxPayIcon, 4);
        sViewsWithIds.put(R.id.vipZfbQmuiLy, 5);
        sViewsWithIds.put(R.id.zfbPayIcon, 6);
        sViewsWithIds.put(R.id.vipPay, 7);
        // That makes nine slots in all: the root at 0, the title at 1, and these seven views at 2
        // through 8.
        sViewsWithIds.put(R.id.protocol, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public HomeVipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeVipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; for example, protocol comes first but
        // sits in bindings[8].
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Like the root, the title's binding tag is cleared once the view has been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 goodInfo, 0x2 full invalidate.
                mDirtyFlags = 0x2L;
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
        // 6 is goodInfo.
        if (BR.goodInfo == variableId) {
            // A value of another type fails this cast with ClassCastException; an unknown id falls
            // through and returns false.
            setGoodInfo((GoodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodInfo(@Nullable GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            // The OR happens under the same lock that executeBindings uses to copy and clear the
            // flags. A change that arrives after the clear leaves its bit set for the next pass
            // instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about goodInfo now; the title itself only
        // changes in the scheduled pass.
        notifyPropertyChanged(BR.goodInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step lets the rest of the pass run
            // without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfo goodInfo = mGoodInfo;
        String goodInfoName = null;

        // The 0x3 mask covers both goodInfo and full invalidate. After construction only 0x2 is
        // set, so the title is still written, with null if goodInfo was never set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null goodInfo leaves goodInfoName null, and the title text is set to null.
                if (goodInfo != null) {
                    // read goodInfo.name
                    goodInfoName = goodInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, goodInfoName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
