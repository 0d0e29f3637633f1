/*
 * Applies one of eight menu background colors to the shared floating-menu list when a color swatch
 * is clicked. It reads the static HomeViewState and does nothing while its recyclerView is null.
 * Whether floatingView is set decides if a color is applied or the user is sent elsewhere. The
 * first color needs no VIP check. The others may be gated so that non-VIP users are routed to
 * VipFragment. When a prerequisite is missing, the listener falls through to
 * PermissionSetFragment.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.provider.Settings
import android.view.View
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import util.DialogMessageUtils

class ColorItemClickListener(
    private val fragment: ColorSetFragment,
    private val position: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        if (HomeViewState.recyclerView != null) {
            // Background drawable applied for each color position
            val backgroundRes = when (position) {
                0 -> R.color.menu_color_1
                1 -> R.color.menu_color_2
                2 -> R.color.menu_color_3
                3 -> R.color.menu_color_4
                4 -> R.color.menu_color_5
                5 -> R.color.menu_color_6
                6 -> R.color.menu_color_7
                7 -> R.color.menu_color_8
                else -> return
            }
            // Position 0 skips the VIP check but needs overlay permission. With permission and no
            // floating view it only shows a prompt. Without permission it falls through to the
            // permission page below.
            if (position == 0) {
                if (Settings.canDrawOverlays(fragment.requireContext())) {
                    if (HomeViewState.floatingView == null) {
                        DialogMessageUtils.showMessage(
                            fragment,
                            "请先开启悬浮窗"
                        )
                        return
                    }
                    HomeViewState.recyclerView?.setBackgroundResource(backgroundRes)
                    return
                }
            } else {
                if (HomeViewState.floatingView != null) {
                    // Example: position 3 with the floating view shown, needVip true and isVip
                    // false opens VipFragment and leaves the color unchanged.
                    val needVip = AppStateHelper.needVip()
                    if (needVip) {
                        val isVip = VipChecker.isVip(fragment.requireActivity())
                        if (isVip) {
                            HomeViewState.recyclerView?.setBackgroundResource(backgroundRes)
                        } else {
                            PageNavigator(fragment.requireContext()).startFragment(VipFragment::class.java)
                        }
                    } else {
                        HomeViewState.recyclerView?.setBackgroundResource(backgroundRes)
                    }
                    return
                }
            }
            // Overlay permission missing or floating view not shown yet
            PageNavigator(fragment.requireContext()).startFragment(PermissionSetFragment::class.java)
        }
    }
}
