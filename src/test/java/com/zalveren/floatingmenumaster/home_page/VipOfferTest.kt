/*
 * Opens HomeTabActivity and checks the lifetime-membership dialog its home page shows to a non-VIP
 * user. The checks cover its texts, placement and pay-channel toggles, the pay and protocol
 * buttons, closing it, and that it stays away after a tab switch. It also checks that VIP users,
 * and a false vip_prompt_enabled flag, get no dialog. The shared flags are copied before each test
 * and restored after it, together with the VIP state.
 */
package com.zalveren.floatingmenumaster.home_page

import android.view.Gravity
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.ahzy.common.VipChecker
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.util.AppStateHelper
import com.rainy.dialog.CommonBindDialog
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBinding
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Properties

/** The lifetime-membership offer of the home page (HomeTabActivity's first tab). */
@RunWith(RobolectricTestRunner::class)
class VipOfferTest {
    private lateinit var savedFlags: Properties

    @Before
    fun setUp() {
        // A copy is taken, since the tests write into the live Properties.
        savedFlags = AppStateHelper.flags.clone() as Properties
    }

    @After
    fun tearDown() {
        // Clearing before putAll also drops keys a test added, not just the values it changed.
        AppStateHelper.flags.clear()
        AppStateHelper.flags.putAll(savedFlags)
        VipChecker.vip = false
        stopKoin()
    }

    private fun openHome(): Pair<HomeTabActivity, HomePageFragment> {
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
    }

    /**
     * Counts only dialog fragments of the home page whose dialog is on screen; a dismissed one
     * still held by the manager does not count.
     */
    private fun shownDialogs(home: HomePageFragment) =
        home.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().filter { it.dialog?.isShowing == true }

    /**
     * The resource id the icon drawable was loaded from, so icons are compared by resource.
     */
    private fun iconRes(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun nonVipSeesLifetimeOfferAndItsButtonsWork() {
        val (activity, home) = openHome()
        // single fails unless exactly one dialog is showing right after launch.
        val offer = shownDialogs(home).single()
        val dialog = offer.requireDialog()
        val binding = DataBindingUtil.getBinding<HomeVipDialogBinding>(offer.requireView())!!
        assertEquals("立即开通并支付￥68.00", binding.vipPay.text.toString())
        assertEquals("永久会员", binding.goodInfo?.name)
        assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
        // Not cancelable, so back or an outside tap leaves it open; only its close button shuts
        // it.
        assertFalse(offer.isCancelable)

        // Picking a channel sets payChannel on the home view model and swaps both icons: the
        // picked channel gets its colored icon and the other gets its unselected one.
        binding.vipZfbQmuiLy.performClick()
        assertEquals(PayChannel.ALIPAY, home.viewModel.payChannel.value)
        assertEquals(R.drawable.ic_ali_pay, iconRes(binding.zfbPayIcon))
        assertEquals(R.drawable.ic_wx_pay_unselect, iconRes(binding.wxPayIcon))
        binding.vipWxQmuiLy.performClick()
        assertEquals(PayChannel.WEPAY, home.viewModel.payChannel.value)
        assertEquals(R.drawable.ic_wx_pay, iconRes(binding.wxPayIcon))
        assertEquals(R.drawable.ic_ali_pay_unselect, iconRes(binding.zfbPayIcon))

        // No payment completes under the test, so the pay button ends in the unpaid toast.
        binding.vipPay.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())

        binding.protocol.performClick()
        assertEquals("会员服务协议", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        binding.vipDialogClear.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)

        // Leaving the page (another tab) must not offer it again over that tab.
        activity.binding.tabhost.currentTab = 1
        ShadowLooper.idleMainLooper()
        assertTrue(shownDialogs(home).isEmpty())
    }

    @Test
    fun noOfferForVipUserOrWithPromptOff() {
        VipChecker.vip = true
        // openHome builds a new activity each time, so each setting is seen by a fresh home page.
        assertTrue(shownDialogs(openHome().second).isEmpty())
        VipChecker.vip = false
        AppStateHelper.flags.setProperty("vip_prompt_enabled", "false")
        assertTrue(shownDialogs(openHome().second).isEmpty())
    }
}
