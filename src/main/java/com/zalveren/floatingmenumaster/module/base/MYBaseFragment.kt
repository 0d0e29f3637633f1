/*
 * Generic base for fragments that pair a ViewDataBinding with a BaseViewModel, with two helpers
 * that start ad loading by placement id. Each helper builds a fresh TopOnAdLoader on the host
 * activity and calls load with an empty callback.
 */
package com.zalveren.floatingmenumaster.module.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.TopOnAdLoader

/**
 * Base of the app's own pages: the binding and view model of BaseVMFragment, plus the ads.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Loads the native ad of this placement for container (the stand-in loader shows none).
     */
    fun showNativeAd(id: String, container: ViewGroup) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run between attach and detach.
        TopOnAdLoader(requireActivity(), id).load { }
    }

    companion object {
        /**
         * Shows the interstitial ad of this placement over the fragment's activity.
         */
        fun showInterAd(fragment: Fragment, id: String) {
            // Through the companion, any code holding a Fragment can call this, and the same
            // attach rule applies to that fragment.
            TopOnAdLoader(fragment.requireActivity(), id).load { }
        }
    }
}
