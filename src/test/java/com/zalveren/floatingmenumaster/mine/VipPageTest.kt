/*
 * Opens the VIP page in ContainerActivity and checks its price list, its two pay rows and how it
 * handles back. Each pay route opens an alert whose positive button ends in the unpaid toast. Back
 * takes two presses: the first keeps the page and, for a non-VIP user only, shows a lifetime offer
 * dialog; the second finishes the activity.
 */
package com.zalveren.floatingmenumaster.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.rainy.dialog.CommonBindDialog
import com.zalveren.floatingmenumaster.databinding.VipDialogBinding
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.set.openPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP page, opened from the home page's VIP icon. */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {

    @After
    fun tearDown() {
        VipChecker.vip = false
        stopKoin()
    }

    /**
     * Keeps the activity from the controller, along with the page; the controller itself is not
     * needed afterwards.
     */
    private fun openVip(): Pair<ContainerActivity, VipFragment> =
        openPage(VipFragment::class.java).let { (controller, page) -> controller.get() to page }

    /**
     * Checks the newest alert's title, confirms it and expects the unpaid toast. The toast record
     * is then reset so the next call cannot match a stale toast.
     */
    private fun payOnLatestAlert(title: String) {
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(title, shadowOf(alert).title)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    @Test
    fun priceListAndPayRowsAnswerUnpaid() {
        val (activity, page) = openVip()
        // The holders for positions 0..2 must already be laid out; !! fails if one is not.
        val rows = (0..2).map { page.binding.priceRecyclerView.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), rows.map { (it.getChildAt(0) as TextView).text.toString() })
        // The lifetime row's price, the same ￥68.00 the home page's offer shows.
        assertEquals("￥68.00", (rows[2].getChildAt(1) as TextView).text.toString())

        page.binding.vipWxQmuiLy.performClick()
        payOnLatestAlert("微信支付")
        page.binding.vipZfbQmuiLy.performClick()
        payOnLatestAlert("支付宝支付")
    }

    @Test
    fun backOffersLifetimeGoodToNonVipThenFinishes() {
        val (activity, page) = openVip()
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The first back is consumed: the page stays and shows its offer.
        assertFalse(activity.isFinishing)
        val offer = page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        assertTrue(offer.requireDialog().isShowing)
        val binding = DataBindingUtil.getBinding<VipDialogBinding>(offer.requireView())!!
        binding.vipPay.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        binding.vipDialogClear.performClick()
        ShadowLooper.idleMainLooper()
        // dialog may be null once dismissed, which also counts as not showing.
        assertFalse(offer.dialog?.isShowing == true)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstBackOfVipUserShowsNoOfferAndStaysThenBackFinishes() {
        VipChecker.vip = true
        val (activity, page) = openVip()
        // Even for a VIP user the first back is consumed, just without a dialog.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
