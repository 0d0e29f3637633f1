/*
 * Binds a fragment layout with four tab labels, two linear containers and a VIP icon to a
 * TestTab2Fragment page and a TestTab2ViewModel. Setting the page or view model, or a change in
 * the view model's selectedTab LiveData, sets bits in a dirty-flag mask and requests a rebind.
 * executeBindings then clears the mask and pushes only the parts those bits cover: tab backgrounds
 * and colours, click listeners, and VIP-state styling. Tab clicks come back through ClickCallback
 * ids into _internalCallbackOnClick. Clicks on the add button and VIP icon go to two small
 * listener classes that hold the current page.
 */
package com.zalveren.floatingmenumaster.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.BR
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.module.test_tab.AddTextDialogConfigurer
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2Fragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2ViewModel
import com.journeyapps.barcodescanner.CaptureActivity
import com.rainy.dialog.DialogBuilder
import adapter.BindingAdapters
import adapter.ViewThemeHelper
import java.io.Serializable
import java.util.Arrays
import scanner.ScanOptionsBuilder

/**
 * Passed to mapBindings as the include table; null means no included layouts are bound.
 */
private val sIncludes = null

/**
 * Maps view ids with no binding expression to their slots in the 15-entry bindings array, so slots
 * 8 to 14 hold vipText, the four ic views, recy and img, while slots 0 to 7 hold the views tagged
 * by the layout.
 */
private val sViewsWithIds = SparseIntArray().apply {
    put(R.id.vipText, 8)
    put(R.id.ic1, 9)
    put(R.id.ic2, 10)
    put(R.id.ic3, 11)
    put(R.id.ic4, 12)
    put(R.id.recy, 13)
    put(R.id.img, 14)
}

/**
 * Also a ClickCallback listener, so each tab's ClickCallback reports its source id back here.
 */
class FragmentTestTab2BindingImpl : FragmentTestTab2Binding, ClickCallback.ClickCallbackListener {
    /**
     * Created lazily in executeBindings and reused on later passes; only the page it points at is
     * replaced.
     */
    private var mPageGotoVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnAddAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Bit 0x1 means selectedTab changed, 0x2 page, 0x4 viewModel and 0x8 a full invalidation. It
     * starts with every bit set until the constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Tab labels are mboundView2 to mboundView5 for tabs 0 to 3; mboundView7 holds the add
     * listener.
     */
    private val mboundView0: FrameLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout

    /**
     * Each is a ClickCallback whose id, 1 to 4, selects tab 0 to 3 in _internalCallbackOnClick.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback7: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * The casts follow the slot order of mapBindings, so a slot change in the layout or in
     * sViewsWithIds must change these indices too.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1,
        bindings[9] as ImageView?,
        bindings[10] as ImageView?,
        bindings[11] as ImageView?,
        bindings[12] as ImageView?,
        bindings[14] as ImageView?,
        bindings[13] as RecyclerView?,
        bindings[1] as ImageView?,
        bindings[8] as TextView?
    ) {
        mboundView0 = bindings[0] as FrameLayout
        // Clearing the tag removes the layout's binding marker once the view is captured.
        mboundView0.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.tag = null
        vipIc.tag = null
        setRootTag(root)

        // Ids passed here must match the when branches in _internalCallbackOnClick.
        mCallback6 = ClickCallback(this, 1)
        mCallback9 = ClickCallback(this, 4)
        mCallback8 = ClickCallback(this, 3)
        mCallback7 = ClickCallback(this, 2)

        // Sets only the 0x8 bit so the first executeBindings pass binds everything.
        invalidateAll()
    }

    /**
     * Reads the mask under the same lock the setters use, so a concurrent setter can't be half
     * seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces rather than ORs the mask; 8 covers both the 0xa and 0xd checks in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }

        requestRebind()
        return
    }

    /**
     * Local field id 0 is the selectedTab LiveData registered in executeBindings; other ids are
     * not tracked.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean =
        if (localFieldId != 0) {
            false
        } else {
            onChangeViewModelIndex(observable as MutableLiveData<Int>?,
                fieldId)
        }

    /**
     * Returns false for unknown variable ids so the caller knows the binding does not use that
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as TestTab2Fragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as TestTab2ViewModel?)
        } else {
            return false
        }

        return true
    }

    /**
     * Only fieldId 0 marks selectedTab dirty; other field ids return false and cause no rebind.
     */
    private fun onChangeViewModelIndex(viewModelIndex: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01
                return true
            }
        }
        return false
    }

    /**
     * ORs in 0x2 so the page listeners are rebuilt on the next pass without touching tab styling.
     */
    override fun setPage(page: TestTab2Fragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * ORs in 0x4, which falls inside the 0xd mask and so re-reads selectedTab and restyles the
     * tabs.
     */
    override fun setViewModel(viewModel: TestTab2ViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The mask is copied and zeroed under the lock, so changes made during this pass mark a new
     * rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var selectedTab: Int? = null
        var tab0Background: Drawable? = null
        // When the page or a full invalidation is dirty and a page is set, both cached listeners
        // are pointed at it. With a null page both stay null, which clears the click handlers
        // below.
        val gotoVipListener: OnClickListenerImpl?
        val addListener: OnClickListenerImpl1?
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            var gotoVip = mPageGotoVipAndroidViewViewOnClickListener
            if (gotoVip == null) {
                gotoVip = OnClickListenerImpl()
                mPageGotoVipAndroidViewViewOnClickListener = gotoVip
            }
            gotoVipListener = gotoVip.setValue(page)
            var onAdd = mPageOnAddAndroidViewViewOnClickListener
            if (onAdd == null) {
                onAdd = OnClickListenerImpl1()
                mPageOnAddAndroidViewViewOnClickListener = onAdd
            }
            addListener = onAdd.setValue(page)
        } else {
            addListener = null
            gotoVipListener = null
        }
        // Bits 0x1, 0x4 and 0x8 are the only triggers for re-reading the selected tab.
        val viewModelFlags = dirtyFlags and 0xdL
        var tab0Color = 0
        val tab3Background: Drawable?
        val tab2Background: Drawable?
        val tab2Color: Int
        val tab1Background: Drawable?
        val tab1Color: Int
        val tab3Color: Int
        if (viewModelFlags != 0L) {
            // Registering under local id 0 moves the observer to the current LiveData and routes
            // its changes to onFieldChange. A null view model unregisters it.
            val selectedTabData: LiveData<Int>? = viewModel?.selectedTab
            updateLiveDataRegistration(0, selectedTabData)
            if (selectedTabData != null) {
                selectedTab = selectedTabData.value
            }
            val isTab3: Boolean
            val isTab2: Boolean
            val isTab1: Boolean
            val isTab0: Boolean
            // A null selected tab leaves every tab unselected. For example, selectedTab 2 makes
            // only isTab2 true, so mboundView4 gets the selected drawable and colour.
            if (selectedTab != null) {
                isTab3 = selectedTab == 3
                isTab2 = selectedTab == 2
                isTab1 = selectedTab == 1
                isTab0 = selectedTab == 0
            } else {
                isTab0 = false
                isTab1 = false
                isTab2 = false
                isTab3 = false
            }
            if (viewModelFlags != 0L) {
                // These higher bits only record which branch was chosen. They are never read later
                // in this method and are not stored back into mDirtyFlags.
                dirtyFlags = if (isTab3) {
                    dirtyFlags or 0x2000L or 32768L
                } else {
                    dirtyFlags or 0x1000L or 16384L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (isTab2) {
                    dirtyFlags or 0x20L or 512L
                } else {
                    dirtyFlags or 0x10L or 256L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (isTab1) {
                    dirtyFlags or 0x800L or 131072L
                } else {
                    dirtyFlags or 0x400L or 65536L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (isTab0) {
                    dirtyFlags or 0x80L or 524288L
                } else {
                    dirtyFlags or 0x40L or 262144L
                }
            }
            // Selected tab gets the highlighted background and text colour
            val tab3Context = mboundView5.context
            // Each tab resolves its drawable and colour from its own view's context.
            tab3Background = if (isTab3) AppCompatResources.getDrawable(tab3Context, R.drawable.shape_tab_selected)
                else AppCompatResources.getDrawable(tab3Context, R.drawable.shape_tab_unselected)
            tab3Color = if (isTab3) ViewDataBinding.getColorFromResource(mboundView5, R.color.tab_selected)
                else ViewDataBinding.getColorFromResource(mboundView5, R.color.tab_unselected)
            val tab2Context = mboundView4.context
            tab2Background = if (isTab2) AppCompatResources.getDrawable(tab2Context, R.drawable.shape_tab_selected)
                else AppCompatResources.getDrawable(tab2Context, R.drawable.shape_tab_unselected)
            tab2Color = if (isTab2) ViewDataBinding.getColorFromResource(mboundView4, R.color.tab_selected)
                else ViewDataBinding.getColorFromResource(mboundView4, R.color.tab_unselected)
            val tab1Context = mboundView3.context
            tab1Background = if (isTab1) AppCompatResources.getDrawable(tab1Context, R.drawable.shape_tab_selected)
                else AppCompatResources.getDrawable(tab1Context, R.drawable.shape_tab_unselected)
            tab1Color = if (isTab1) ViewDataBinding.getColorFromResource(mboundView3, R.color.tab_selected)
                else ViewDataBinding.getColorFromResource(mboundView3, R.color.tab_unselected)
            tab0Color = if (isTab0) ViewDataBinding.getColorFromResource(mboundView2, R.color.tab_selected)
                else ViewDataBinding.getColorFromResource(mboundView2, R.color.tab_unselected)
            val tab0Context = mboundView2.context
            tab0Background = if (isTab0) AppCompatResources.getDrawable(tab0Context, R.drawable.shape_tab_selected)
                else AppCompatResources.getDrawable(tab0Context, R.drawable.shape_tab_unselected)
        } else {
            // tab0Background and tab0Color keep their null and 0 defaults from above; none of
            // these values are applied, because the 0xd check below is false in this branch.
            tab3Background = null
            tab1Background = null
            tab3Color = 0
            tab1Color = 0
            tab2Color = 0
            tab2Background = null
        }
        // Applies all four tabs together, so exactly one tab can look selected, or none when
        // selectedTab is null.
        if ((0xdL and dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, tab0Background)
            mboundView2.setTextColor(tab0Color)
            ViewBindingAdapter.setBackground(mboundView3, tab1Background)
            mboundView3.setTextColor(tab1Color)
            ViewBindingAdapter.setBackground(mboundView4, tab2Background)
            mboundView4.setTextColor(tab2Color)
            ViewBindingAdapter.setBackground(mboundView5, tab3Background)
            mboundView5.setTextColor(tab3Color)
        }
        // Applied only on a full invalidation, because these values do not depend on page or view
        // model. isVipEnabled is therefore read once per invalidateAll, not on every rebind.
        if ((8L and dirtyFlags) != 0L) {
            ViewThemeHelper.bindVipState(mboundView2, AppStateHelper.isVipEnabled())
            BindingAdapters.setClickListener(mboundView2, mCallback6)
            BindingAdapters.setClickListener(mboundView3, mCallback7)
            BindingAdapters.setClickListener(mboundView4, mCallback8)
            ViewThemeHelper.bindVipState(mboundView5, AppStateHelper.isVipEnabled())
            BindingAdapters.setClickListener(mboundView5, mCallback9)
            ViewThemeHelper.bindVipState(mboundView6, AppStateHelper.isVipEnabled())
        }
        // Both listeners are set on the same condition that built them, so a page change can't
        // leave one pointing at an old page.
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapters.setClickListener(mboundView7, addListener)
            BindingAdapters.setClickListener(vipIc, gotoVipListener)
        }
    }

    /**
     * mPage is read at click time, so a click after the page is cleared does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page: TestTab2Fragment?
        when(sourceId) {
            1 -> {
                page = mPage
                if (page != null) {
                    page.selectTab(0)
                }
            }
            2 -> {
                page = mPage
                if (page != null) {
                    page.selectTab(1)
                }
            }
            3 -> {
                page = mPage
                if (page != null) {
                    page.selectTab(2)
                }
            }
            4 -> {
                page = mPage
                if (page != null) {
                    page.selectTab(3)
                }
            }
        }
    }

    /**
     * Opens VipFragment from the page's context when the VIP icon is clicked.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TestTab2Fragment? = null

        override fun onClick(view: View) {
            // setValue is only called with a non-null page in executeBindings, and a null page
            // detaches this listener, so value is set whenever the icon can fire.
            val fragment = value!!
            val context = fragment.requireContext()
            PageNavigator(context).startFragment(VipFragment::class.java)
        }

        /**
         * Returns null for a null page so the caller installs no listener at all.
         */
        fun setValue(value: TestTab2Fragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Add button handler; what it does depends on the view model's current selectedTab.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TestTab2Fragment? = null

        override fun onClick(view: View) {
            val fragment = value!!
            // Read fresh at click time rather than from the last binding pass, so it matches the
            // tab the user sees.
            val selectedTab = fragment.viewModel.selectedTab.value
            when (selectedTab) {
                // With VIP checks globally off, the image picker opens directly. Otherwise only
                // VIP users reach it, and everyone else is sent to VipFragment.
                0 -> {
                    if (!AppStateHelper.isVipEnabled()) {
                        fragment.getContentLauncher.launch("image/*")
                        return
                    }
                    val activity = fragment.requireActivity()
                    if (VipChecker.isVip(activity)) {
                        fragment.getContentLauncher.launch("image/*")
                        return
                    }
                    val context = fragment.requireContext()
                    PageNavigator(context).startFragment(VipFragment::class.java)
                }
                // Non-VIP users are gated only when VIP checks are on; the dialog's second
                // argument, 1 here and 2 for the next tab, is passed to AddTextDialogConfigurer.
                1 -> {
                    if (AppStateHelper.isVipEnabled()) {
                        val activity = fragment.requireActivity()
                        if (!VipChecker.isVip(activity)) {
                            val context = fragment.requireContext()
                            PageNavigator(context).startFragment(VipFragment::class.java)
                            return
                        }
                    }
                    // The dialog is shown against the fragment, which is also handed to the
                    // configurer.
                    DialogBuilder.create(AddTextDialogConfigurer("\u8bf7\u8f93\u5165\u6587\u5b57", 1, fragment)).show(fragment)
                }
                2 -> {
                    if (AppStateHelper.isVipEnabled()) {
                        val activity = fragment.requireActivity()
                        if (!VipChecker.isVip(activity)) {
                            val context = fragment.requireContext()
                            PageNavigator(context).startFragment(VipFragment::class.java)
                            return
                        }
                    }
                    DialogBuilder.create(AddTextDialogConfigurer("\u8bf7\u8f93\u5165\u94fe\u63a5", 2, fragment)).show(fragment)
                }
                // Same VIP gate, then builds a QR scan request and launches it as an activity
                // intent.
                3 -> {
                    if (AppStateHelper.isVipEnabled()) {
                        val activity = fragment.requireActivity()
                        if (!VipChecker.isVip(activity)) {
                            val context = fragment.requireContext()
                            PageNavigator(context).startFragment(VipFragment::class.java)
                            return
                        }
                    }
                    val builder = ScanOptionsBuilder(fragment.requireActivity())
                    builder.desiredBarcodeFormats = Arrays.asList("QR_CODE")
                    val extras = builder.moreExtras
                    extras["PROMPT_MESSAGE"] = "\u8bf7\u5bf9\u51c6\u4e8c\u7ef4\u7801"
                    extras["SCAN_CAMERA_ID"] = 0
                    extras["BEEP_ENABLED"] = true
                    extras["BARCODE_IMAGE_ENABLED"] = true
                    // Falls back to the ZXing CaptureActivity when the builder names no scanner
                    // activity.
                    if (builder.captureActivity == null) {
                        builder.captureActivity = CaptureActivity::class.java
                    }
                    val captureActivity = builder.captureActivity
                    val activity = builder.activity
                    val intent = Intent(activity, captureActivity)
                    // This is the standard ZXing scan action, which the capture activity reads
                    // together with the extras below.
                    intent.action = "com.google.zxing.client.android.SCAN"
                    // Formats are joined with commas, so a list of QR_CODE and EAN_13 becomes
                    // "QR_CODE,EAN_13"; the single QR_CODE set above yields "QR_CODE".
                    if (builder.desiredBarcodeFormats != null) {
                        val formats = StringBuilder()
                        for (format in builder.desiredBarcodeFormats) {
                            if (formats.length > 0) {
                                formats.append(',')
                            }
                            formats.append(format)
                        }
                        intent.putExtra("SCAN_FORMATS", formats.toString())
                    }
                    // CLEAR_TOP removes activities above an existing instance of the scanner, and
                    // CLEAR_WHEN_TASK_RESET drops it when the task is reset.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    // Each extra is put with the Intent overload matching its runtime type. Boxed
                    // numbers and booleans go in as Serializable, and unknown types go in as their
                    // toString text. For example, SCAN_CAMERA_ID 0 goes in as an Int and
                    // BEEP_ENABLED true as a Boolean.
                    for ((key, extra) in extras) {
                        when (extra) {
                            is Int, is Long, is Boolean, is Double, is Float ->
                                intent.putExtra(key, extra as Serializable)
                            is Bundle -> intent.putExtra(key, extra)
                            is IntArray -> intent.putExtra(key, extra)
                            is LongArray -> intent.putExtra(key, extra)
                            is BooleanArray -> intent.putExtra(key, extra)
                            is DoubleArray -> intent.putExtra(key, extra)
                            is FloatArray -> intent.putExtra(key, extra)
                            is Array<*> -> if (extra.isArrayOf<String>()) {
                                // Only arrays whose element type is String keep their array form;
                                // other object arrays fall back to their string form.
                                intent.putExtra(key, extra as Array<String>)
                            } else {
                                intent.putExtra(key, extra.toString())
                            }
                            else -> intent.putExtra(key, extra.toString())
                        }
                    }
                    // The result goes to the fragment's startActivityLauncher, so the fragment must have
                    // registered it before this click.
                    fragment.startActivityLauncher.launch(intent)
                }
                else -> return
            }
        }

        /**
         * Same contract as OnClickListenerImpl.setValue: a null page yields no listener.
         */
        fun setValue(value: TestTab2Fragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
