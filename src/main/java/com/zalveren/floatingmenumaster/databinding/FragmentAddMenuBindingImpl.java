/*
 * Connects the add-menu layout to its page and view model. Five tab text views are colored from
 * the view model's current-tab value, and tapping one asks the page to select the matching tab.
 * Each setter sets a bit in a dirty mask and requests a rebind, and executeBindings later reads
 * and clears that mask under the object lock. It then applies only the view updates those bits
 * cover. The current-tab LiveData is observed as local field 0, so its changes come back through
 * onFieldChange and set their own bit. Clicks go through ClickCallback objects built with this
 * listener and a source id from 1 to 5, and _internalCallbackOnClick maps that id to a tab.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BindingAdapters;
import callback.ClickCallback;
import com.zalveren.floatingmenumaster.BR;
import com.zalveren.floatingmenumaster.R;

public class FragmentAddMenuBindingImpl extends FragmentAddMenuBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression get a slot here. Slot 0 is the root and slots 1
        // to 5 are the five tab text views, so the 13 passed to mapBindings covers slots 0 through
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.recy, 12);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.view5, 11);
    }
    /**
     * Bit 0x1 means the current-tab value changed, 0x2 the page was set, 0x4 the view model was
     * set, and 0x8 everything was invalidated. The initial -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the root before delegating. The private
        // constructor reads it slot by slot, so these slot numbers must agree with sViewsWithIds
        // and with the views the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the view model's current-tab
        // LiveData, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Sets only bit 0x8. Because 0x8 lies inside the 0xd test, the first executeBindings still
        // colors every tab as well as attaching the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That is enough,
                // because 0x8 alone triggers every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits for the page that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only page and viewModel are set here. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (BR.page == variableId) {
            // A variable of the wrong type fails here with a ClassCastException instead of
            // returning false.
            setPage((com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalveren.floatingmenumaster.module.home_page.AddMenuVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd test in executeBindings, so a new page updates no view.
            // Clicks read mPage at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalveren.floatingmenumaster.module.home_page.AddMenuVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so the next executeBindings reads currentTab from the new
            // model and re-registers the observed LiveData in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the current-tab LiveData, is observed. Any other id returns false,
        // reporting that nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndex, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the LiveData's value. It sets bit 0x1, which the 0xd test
            // covers, so all five tab colors are recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while bindings
        // run then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        boolean viewModelIndexEquals0 = false;
        boolean viewModelIndexEquals1 = false;
        boolean viewModelIndexEquals2 = false;
        boolean viewModelIndexEquals3 = false;
        boolean viewModelIndexEquals4 = false;
        androidx.lifecycle.LiveData viewModelIndex = null;
        java.lang.Integer viewModelIndexGetValue = null;
        com.zalveren.floatingmenumaster.module.home_page.AddMenuVm viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so colors are recomputed when the tab value changes, the view
        // model changes or everything is invalidated, but not when only the page changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTab
                    viewModelIndex = viewModel.getCurrentTab();
                }
                // This runs even when viewModelIndex is null, so slot 0 always tracks the current
                // view model's LiveData, or nothing when there is no model.
                updateLiveDataRegistration(0, viewModelIndex);


                // With no view model or no LiveData, the value stays null and every equality test
                // below is false.
                if (viewModelIndex != null) {
                    // read viewModel.currentTab.getValue()
                    viewModelIndexGetValue = (java.lang.Integer) viewModelIndex.getValue();
                }


                // read viewModel.currentTab == 4; a missing value matches no tab
                viewModelIndexEquals4 = viewModelIndexGetValue != null && viewModelIndexGetValue.equals(4);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIndexEquals4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // selected or unselected text color
                mboundView5TextColor = (viewModelIndexEquals4 ? (getColorFromResource(mboundView5, R.color.tab_selected)) : (getColorFromResource(mboundView5, R.color.tab_unselected_menu)));


                // read viewModel.currentTab == 3
                viewModelIndexEquals3 = viewModelIndexGetValue != null && viewModelIndexGetValue.equals(3);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIndexEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: with currentTab at 3, only viewModelIndexEquals3 is true, so
                // mboundView4 gets tab_selected and the other four get tab_unselected_menu.
                mboundView4TextColor = (viewModelIndexEquals3 ? (getColorFromResource(mboundView4, R.color.tab_selected)) : (getColorFromResource(mboundView4, R.color.tab_unselected_menu)));


                // read viewModel.currentTab == 2
                viewModelIndexEquals2 = viewModelIndexGetValue != null && viewModelIndexGetValue.equals(2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIndexEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Tab index k always colors mboundView(k + 1), so index 2 maps to mboundView3. A
                // value outside 0 to 4 leaves all five unselected.
                mboundView3TextColor = (viewModelIndexEquals2 ? (getColorFromResource(mboundView3, R.color.tab_selected)) : (getColorFromResource(mboundView3, R.color.tab_unselected_menu)));


                // read viewModel.currentTab == 1
                viewModelIndexEquals1 = viewModelIndexGetValue != null && viewModelIndexGetValue.equals(1);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIndexEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                mboundView2TextColor = (viewModelIndexEquals1 ? (getColorFromResource(mboundView2, R.color.tab_selected)) : (getColorFromResource(mboundView2, R.color.tab_unselected_menu)));


                // read viewModel.currentTab == 0
                viewModelIndexEquals0 = viewModelIndexGetValue != null && viewModelIndexGetValue.equals(0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIndexEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                mboundView1TextColor = (viewModelIndexEquals0 ? (getColorFromResource(mboundView1, R.color.tab_selected)) : (getColorFromResource(mboundView1, R.color.tab_unselected_menu)));
        }
        // Colors are written under the same 0xd test that computed them, so the zero defaults
        // declared above are never applied to the views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // The callback objects never change after construction, so they are attached only on a
        // full invalidation (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setClickListener(this.mboundView2, mCallback2);
            BindingAdapters.setClickListener(this.mboundView3, mCallback3);
            BindingAdapters.setClickListener(this.mboundView4, mCallback4);
            BindingAdapters.setClickListener(this.mboundView5, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // page
        com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment page1 = mPage;
        // page != null
        boolean pageJavaLangObjectNull1 = false;
        // page
        com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment page3 = mPage;
        // page != null
        boolean pageJavaLangObjectNull3 = false;
        // page
        com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment page4 = mPage;
        // page != null
        boolean pageJavaLangObjectNull4 = false;
        // page
        com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment page5 = mPage;
        // page != null
        boolean pageJavaLangObjectNull5 = false;
        // page
        com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment page2 = mPage;
        // page != null
        boolean pageJavaLangObjectNull2 = false;



        // mPage is read at tap time. Source id 3, the callback on mboundView3, calls selectTab(2),
        // and ids 1 to 5 map to tabs 0 to 4 the same way. With no page set, or an id outside 1 to
        // 5, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // page != null
                pageJavaLangObjectNull1 = (page1) != (null);
                if (pageJavaLangObjectNull1) {


                    page1.selectTab(0);
                }
                break;
            }
            case 2: {
                // page != null
                pageJavaLangObjectNull2 = (page2) != (null);
                if (pageJavaLangObjectNull2) {


                    page2.selectTab(1);
                }
                break;
            }
            case 3: {
                // page != null
                pageJavaLangObjectNull3 = (page3) != (null);
                if (pageJavaLangObjectNull3) {


                    page3.selectTab(2);
                }
                break;
            }
            case 4: {
                // page != null
                pageJavaLangObjectNull4 = (page4) != (null);
                if (pageJavaLangObjectNull4) {


                    page4.selectTab(3);
                }
                break;
            }
            case 5: {
                // page != null
                pageJavaLangObjectNull5 = (page5) != (null);
                if (pageJavaLangObjectNull5) {


                    page5.selectTab(4);
                }
                break;
            }
        }
    }
}
