/*
 * Fills a goods row from goodInfo, putting the name in mboundView1 and a price string in
 * mboundView2. No view has an id, so all three slots come from binding tags and both id tables are
 * null. setGoodInfo sets bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads goodInfo, and writes both texts in the same pass.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ahzy.common.data.bean.GoodInfo;
import com.zalveren.floatingmenumaster.BR;

public class ItemGoodBindingImpl extends ItemGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the name and the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Each mapped view loses its binding tag once it is held in a field.
        this.mboundView2.setTag(null);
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
            // A value of another type fails this cast; any other id returns false.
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
            // The OR is done under the lock, so a change made after executeBindings clears the
            // flags stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while both TextViews update only in the scheduled
        // pass.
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
            // Copying and clearing together means a later setGoodInfo is never wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfo goodInfo = mGoodInfo;
        String goodInfoName = null;
        String goodInfoRealPrice = null;

        // The 0x3 mask covers goodInfo and full invalidate, so the first pass after construction
        // (flags 0x2) also writes both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // When goodInfo is null, both strings stay null and both TextViews are set to
                // null.
                if (goodInfo != null) {
                    // read goodInfo.name, "￥" + goodInfo.realPrice
                    goodInfoName = goodInfo.getName();
                    // String concatenation uses the price's string form, so a price that prints as
                    // 30 becomes the prefix character followed by 30.
                    goodInfoRealPrice = "\uffe5" + goodInfo.getRealPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, goodInfoRealPrice);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
