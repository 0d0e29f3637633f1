/*
 * Shows the membership purchase page on AhzyVipFragment, supplying its layout, price list, text
 * views and the Koin-created VipViewModel. onViewCreated wires vipWxQmuiLy to wxDialog and
 * vipZfbQmuiLy to a HuiFuPayDialogBuilder whose callback creates an order. Back presses go through
 * the one-shot loaded flag: unless isVipHidden() is true, the first press keeps the page open and
 * may raise a purchase dialog, and any later press finishes the activity.
 */
package com.zalveren.floatingmenumaster.module.mine.vip

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.VipChecker
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.util.AppStateHelper
import com.ahzy.huifualipay.HuiFuPayDialogBuilder
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentVipBinding
import com.zalveren.floatingmenumaster.databinding.VipDialogBinding
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resolved lazily by Koin and handed to the base class through the viewModel override.
     */
    private val vipViewModel: VipViewModel by viewModel()

    override val viewModel: VipViewModel
        get() = vipViewModel

    /**
     * Set on the first back press and never reset, so only that press can keep the page open.
     */
    var loaded = false
    /**
     * The first back press may offer the lifetime membership and is consumed; later ones finish
     * the activity.
     */
    override fun onBackPressed(): Boolean {
        if (!loaded) {
            loaded = true
            // If isVipHidden() is true, the first press falls through to finishActivity. Otherwise
            // the method returns true without finishing, even when goodInfoList is null or no item
            // matches.
            if (!AppStateHelper.isVipHidden()) {
                // Offers the lifetime membership to non-VIP users instead of leaving the page
                viewModel.goodInfoList?.map {
                    // map only drives the loop and its list is discarded; each item is wrapped so
                    // the pay button can hand that wrapper to startPay.
                    GoodInfoWrap(it.goodInfo).apply {
                        if (!VipChecker.isVip(requireActivity())) {
                            if (AppStateHelper.isSecureEnabled()) {
                                // The elvis fallback turns a null name into false, so unnamed
                                // items never match; a dialog is built for every item whose name
                                // contains either substring.
                                if (it.goodInfo.name?.contains("永久") ?: false
                                    || it.goodInfo.name?.contains("终生") ?: false
                                ) {
                                    bindDialog<VipDialogBinding> {
                                        layoutId = R.layout.vip_dialog
                                        setGravity(Gravity.CENTER)
                                        // Neither an outside tap nor back closes the dialog; only
                                        // vipDialogClear dismisses it.
                                        setCancelOutside(false)
                                        setCancelBack(false)
                                        setWidthScale(1f)
                                        setAction { dialogBinding, dialog ->
                                            dialogBinding.vipDialogClear.setOnClickListener {
                                                dialog.dismiss()
                                            }
                                            dialogBinding.vipPay.setOnClickListener {
                                                // this@apply is the matched item's GoodInfoWrap, so
                                                // payment starts for that item, and the dialog stays
                                                // open.
                                                this@VipFragment.startPay(this@apply)
                                            }
                                        }
                                    }.show(this@VipFragment)
                                }
                            }
                        }
                    }
                }
                return true
            }
        }
        finishActivity()
        return true
    }

    override val vipIcon: Int?
        get() = 26
    override val layoutRes: Int?
        get() = R.layout.fragment_vip
    override val PriceRecyclerViewRes: RecyclerView?
        get() = binding.priceRecyclerView
    override val wxTextView: TextView
        get() = binding.url
    /**
     * Returns a new, detached TextView on each access, so whatever the base class writes to it is
     * never shown.
     */
    override val extraTextView: TextView
        get() = TextView(requireContext())

    fun finishActivity() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.makeTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        viewModel.setViewModelAction(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        // hasTopBar() returns false; the ?. call does nothing when topBar is null.
        topBar?.apply {
            setTitle("")
        }
        // Same rule as the account page: the window gets FLAG_SECURE only when isSecureEnabled()
        // is true.
        if (AppStateHelper.isSecureEnabled()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        binding.vipWxQmuiLy.setOnClickListener {
            wxDialog()
        }
        binding.vipZfbQmuiLy.setOnClickListener {
            // The value the toZfbPay callback receives goes to createZfbOrder along with true;
            // nothing appears until show().
            HuiFuPayDialogBuilder(requireContext()).initData().toZfbPay {
                viewModel.createZfbOrder(
                    requireContext(),
                    it,
                    true
                )
            }.show()
        }
        binding.vipZfbQmuiLy.setBackgroundResource(R.drawable.select_selector)
        binding.vipWxQmuiLy.setBackgroundResource(R.drawable.select_selector)
    }

    override fun hasTopBar(): Boolean {
        return false
    }


}
