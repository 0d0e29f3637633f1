/*
 * Builds the account page on AhzyMineFragment, passing the Koin-created MineViewModel both to the
 * base class and to the data-binding layout. The VIP icon opens VipFragment through PageNavigator.
 * onResume recomputes which views are visible, so they reflect login or purchase changes made
 * elsewhere when the user returns.
 */
package com.zalveren.floatingmenumaster.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.databinding.FragmentMineBinding
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class MineFragment : AhzyMineFragment() {

    /**
     * Resolved lazily by Koin; the viewModel override below returns this same instance.
     */
    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Returns a new, detached TextView on every access, so nothing set on it reaches the screen.
     */
    override val mineView: TextView
        get() = TextView(requireContext())

    override val viewModel: BaseViewModel
        get() = mineViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class has binding ready; every cast below assumes it is a
        // FragmentMineBinding, and the lifecycle owner lets LiveData in the layout update views.
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentMineBinding).setLifecycleOwner(this)
        (binding as FragmentMineBinding).page = this
        (binding as FragmentMineBinding).viewModel = mineViewModel
        (binding as FragmentMineBinding).vipIc.setOnClickListener {
            PageNavigator(requireContext()).startFragment(VipFragment::class.java)
        }
        StatusBarHelper.makeTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        // When isSecureEnabled() is true, FLAG_SECURE is set on the host activity's window, which
        // keeps its content out of screenshots and screen recordings.
        if (AppStateHelper.isSecureEnabled()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (VipChecker.isLoggedIn(requireContext())) {
            (binding as FragmentMineBinding).AccountSetting.visibility = View.VISIBLE
        } else {
            (binding as FragmentMineBinding).AccountSetting.visibility = View.GONE
        }
        // VIP users see lay1 and vipText in place of the purchase icon; everyone else sees the
        // reverse.
        if (VipChecker.isVip(requireContext())) {
            (binding as FragmentMineBinding).lay1.visibility = View.VISIBLE
            (binding as FragmentMineBinding).vipIc.visibility = View.GONE
            (binding as FragmentMineBinding).vipText.visibility = View.VISIBLE
        } else {
            (binding as FragmentMineBinding).lay1.visibility = View.GONE
            (binding as FragmentMineBinding).vipIc.visibility = View.VISIBLE
            (binding as FragmentMineBinding).vipText.visibility = View.GONE
        }
        // This check runs last, so it alone decides vipIc: hidden when isVipHidden() is true,
        // visible otherwise, even for a VIP user.
        if (AppStateHelper.isVipHidden()) {
            (binding as FragmentMineBinding).vipIc.visibility = View.GONE
        } else {
            (binding as FragmentMineBinding).vipIc.visibility = View.VISIBLE
        }
    }
}
