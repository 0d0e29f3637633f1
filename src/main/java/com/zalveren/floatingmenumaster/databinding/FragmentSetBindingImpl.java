/*
 * Concrete binding for fragment_set: it finds the views, wires three image clicks to the page, and
 * tracks pending work in a dirty-flag word. The constructor maps the views into an eight-slot
 * array and creates three ClickCallback objects tagged 1 to 3. It then calls invalidateAll, so the
 * first executeBindings pass hands those callbacks to img1, img2 and img3. A click reaches
 * _internalCallbackOnClick, which uses the tag to call switchMode with 0, 1 or 2 on whatever
 * SetFragment setPage last stored.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapter.BindingAdapters;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment;
import com.zalveren.floatingmenumaster.module.home_page.set.SetVm;

public class FragmentSetBindingImpl extends FragmentSetBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 7 of the bindings array. Slots 0 to 3 hold the root
        // FrameLayout and the three images, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.alphaSeekBar, 5);
        sViewsWithIds.put(R.id.sizeSeekBar, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public FragmentSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, img1 comes from slot 1 and
        // adContainer from slot 7, so each cast must match the slot table above.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[7]
            , (SeekBar) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[6]
            );
        // The three images and the root have their tags cleared after mapping. setRootTag then
        // records this binding on the root view.
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on:
        // mCallback10 is 1, mCallback11 is 2 and mCallback12 is 3.
        mCallback12 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 1);
        mCallback11 = new ClickCallback(this, 2);
        // Runs after the callbacks are created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 is the bit executeBindings checks before
                // attaching the click listeners, so any pending 0x2 page bit is replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains, including the 0x2 set by setPage, until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and page, so the caller knows the variable was
        // not accepted. An object of the wrong type for a matching id fails at the cast.
        boolean variableSet = true;
        // variable id of vm
        if (BR.vm == variableId) {
            setVm((SetVm) variable);
        }
        // variable id of page
        else if (BR.page == variableId) {
            setPage((SetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SetVm Vm) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and no binding step
        // in this class reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setPage(@Nullable SetFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page change, but executeBindings never tests it. The click handler
            // reads mPage at click time, not at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change made during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. A pass caused by setPage alone carries just 0x2 and
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setClickListener(this.img1, mCallback10);
            BindingAdapters.setClickListener(this.img2, mCallback11);
            BindingAdapters.setClickListener(this.img3, mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Page != null
        boolean PageJavaLangObjectNull = false;
        // Page
        SetFragment Page = mPage;



        // Example: tapping img2 fires mCallback11 with id 2, which calls switchMode(1) on the
        // current page. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Page != null
                PageJavaLangObjectNull = (Page) != (null);
                // Page was copied from mPage once above, so a page that is null at click time
                // makes the click a no-op rather than a NullPointerException.
                if (PageJavaLangObjectNull) {


                    Page.switchMode(0);
                }
                break;
            }
            case 2: {
                // Page != null
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {


                    Page.switchMode(1);
                }
                break;
            }
            case 3: {
                // Page != null
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {


                    Page.switchMode(2);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
