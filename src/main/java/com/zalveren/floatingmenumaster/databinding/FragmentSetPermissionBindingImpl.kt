/*
 * Connects the permission-setting page layout to its fragment. It maps the root view and two image
 * views, tracks pending changes in a bit mask, and on each rebind attaches one reusable click
 * listener to the switch icon. Setting the page sets bit 2 and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings reads and clears that mask under a lock before it
 * builds the listener. A click either starts the overlay permission flow or toggles the
 * floating-window state and the switch image.
 */
package com.zalveren.floatingmenumaster.databinding

import android.provider.Settings
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.floatingmenumaster.BR
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionDeniedAction
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetVm
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSuccessCallback
import com.zalveren.floatingmenumaster.util.PermissionDialogConfigurer
import com.zalveren.floatingmenumaster.util.PermissionHelper
import com.rainy.dialog.DialogBuilder
import permissions.PermissionChecker
import adapter.BindingAdapters

class FragmentSetPermissionBindingImpl : FragmentSetPermissionBinding {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The back view is mapped to binding slot 2, which the private constructor casts to
         * ImageView; mapBindings is asked for three slots.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            this.put(R.id.back, 2)
        }
    }
    private val rootLayout: FrameLayout
    /**
     * Bit 2 means the page changed and bit 4 means everything was invalidated; starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first bind.
     */
    private var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,
        root,
        3,
        sIncludes,
        sViewsWithIds)
    )
    /**
     * Slot 0 is the root FrameLayout and slot 1 is clickIc; slots 2 and 1 go to the superclass in
     * that order.
     */
    private constructor(bindingComponent:DataBindingComponent?,root:View,bindings:Array<Any?>) :super(bindingComponent,root,0,
        (bindings[2]as ImageView) ,
        (bindings[1]as ImageView)) {

        clickIc.setTag(null)
        rootLayout= (bindings[0] )as FrameLayout
        rootLayout.setTag(null);
        setRootTag(root)
        // Ensures the first executeBindings pass sees a non-zero mask.
        invalidateAll()
    }

    override fun setPage(page: PermissionSetFragment?) {
        this.mPage=page

        synchronized(this) {
            this.dirtyFlags=this.dirtyFlags or 2
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    private var pageClickListener: OnClickListenerImpl? = null
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of OR-ing into it, and 4 still falls inside the mask 6
            // checked when binding.
            this.dirtyFlags=4

        }
        requestRebind()

    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when(variableId){
            BR.vm->setVm(value as PermissionSetVm?)
            BR.page->setPage(value as PermissionSetFragment?)
            else->return false
        }
        return true;
    }

    override fun onFieldChange(id: Int, value: Any?, localFieldId: Int): Boolean {
       return false
    }

    override fun setVm(vm: PermissionSetVm?) {
        // Only stores the vm; no dirty bit is set and no rebind is requested here.
        this.mVm=vm
    }

    override fun executeBindings() {
        var dirtyFlags:Long =0
        // Snapshotting and clearing under the lock means changes made during this pass set fresh
        // bits for the next one.
        synchronized(this){
            dirtyFlags=this.dirtyFlags

            this.dirtyFlags=0
        }
        var pageClickEventListener:OnClickListenerImpl?=null
        val pageLocal =this.mPage
        // Mask 6 covers bits 2 and 4, so after setPage alone, 2 and 6 gives 2, and the listener is
        // built or the cached one is reused.
        if((dirtyFlags and 6)!=0L &&pageLocal!=null){
            val pageClickListener =this.pageClickListener
            pageClickEventListener=( pageClickListener?: OnClickListenerImpl().also {
                this.pageClickListener=it
            }).setValue(pageLocal)
        }
       // With a null page, pageClickEventListener stays null and null is what gets passed.
       if((dirtyFlags and 6)!=0L){
           BindingAdapters.setClickListener(clickIc,pageClickEventListener)
       }
    }

    class OnClickListenerImpl:View.OnClickListener{
        private var value:PermissionSetFragment?=null
        override fun onClick(v: View) {
           // value is non-null only after setValue received a page, which executeBindings
           // guarantees before attaching this listener.
           val fragment =this.value!!
            if (!Settings.canDrawOverlays(fragment.requireContext())){
                // Shared helper instance, created on first use
                val helper = synchronized(PermissionHelper.lock) {
                    if (PermissionHelper.instance == null) {
                        PermissionHelper.instance = PermissionHelper()
                    }
                    PermissionHelper.instance
                }
                helper!!
                val permissionList = listOf("android.permission.SYSTEM_ALERT_WINDOW")
                val failCallback = PermissionDeniedAction(fragment)
                val successCallback = PermissionSuccessCallback(fragment)
                // If the permission is already granted, success runs at once; otherwise a dialog
                // is shown, carrying both callbacks.
                if (PermissionChecker.isGranted(fragment.requireActivity(), permissionList)) {
                    successCallback.invoke()
                } else {
                    DialogBuilder.create(PermissionDialogConfigurer(fragment, permissionList, failCallback, successCallback)).show(fragment)
                }
            }else{
                // The switch turns the floating window feature on when it is off, and off when on.
                if (!HomeViewState.floatingEnabled){
                    fragment.binding.clickIc.setImageResource(R.drawable.shape_switch_open)
                    HomeViewState.floatingEnabled=true
                }else{
                 fragment.binding.clickIc.setImageResource(R.drawable.shape_switch_close)
                    HomeViewState.floatingEnabled=false
                }
            }
        }

        fun setValue(value: PermissionSetFragment?): OnClickListenerImpl? {
            this.value=value
            // Returning null for a null page keeps executeBindings from attaching a listener with
            // no fragment.
            return if (value==null)null else this
        }
    }

}
