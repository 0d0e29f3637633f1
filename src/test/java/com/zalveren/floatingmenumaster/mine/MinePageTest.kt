/*
 * Opens HomeTabActivity on its third tab and checks which views of the mine page show for
 * signed-out, signed-in and VIP users. It also checks how two flags hide the VIP icon and turn off
 * FLAG_SECURE. setUp switches off the home page's VIP prompt so no dialog covers the tabs.
 * tearDown restores the flag snapshot along with the VIP and sign-in state.
 */
package com.zalveren.floatingmenumaster.mine

import android.view.View
import android.view.WindowManager
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.databinding.FragmentMineBinding
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import com.zalveren.floatingmenumaster.module.mine.MineFragment
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.set.startedPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Properties

/** The mine page, third tab of HomeTabActivity. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    private lateinit var savedFlags: Properties

    @Before
    fun setUp() {
        savedFlags = AppStateHelper.flags.clone() as Properties
        // Off, so the home tab shows no membership dialog while the activity starts.
        AppStateHelper.flags.setProperty("vip_prompt_enabled", "false")
    }

    @After
    fun tearDown() {
        AppStateHelper.flags.clear()
        AppStateHelper.flags.putAll(savedFlags)
        VipChecker.vip = false
        VipChecker.loggedIn = false
        stopKoin()
    }

    private fun openMine(): Pair<HomeTabActivity, FragmentMineBinding> {
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // Index 2 is the third tab.
        activity.binding.tabhost.currentTab = 2
        ShadowLooper.idleMainLooper()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        return activity to mine.binding as FragmentMineBinding
    }

    /** account, lay1, vipText, vipIc visibilities and whether FLAG_SECURE is on */
    private fun seen(activity: HomeTabActivity, b: FragmentMineBinding) =
        listOf(b.AccountSetting, b.lay1, b.vipText, b.vipIc).map { it.visibility == View.VISIBLE } +
            (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

    @Test
    fun viewsFollowSignInVipAndFlags() {
        val (activity, b) = openMine()
        // Signed out and not VIP: only the VIP icon shows, and the window is secure.
        assertEquals(listOf(false, false, false, true, true), seen(activity, b))

        // Signed in and VIP (the test's own call), seen again when the tab comes back.
        VipChecker.loggedIn = true
        VipChecker.vip = true
        // Switching away and back makes the page read the new sign-in and VIP state.
        activity.binding.tabhost.currentTab = 0
        activity.binding.tabhost.currentTab = 2
        ShadowLooper.idleMainLooper()
        // the flag, off, has the last word on the VIP icon
        assertEquals(listOf(true, true, true, true, true), seen(activity, b))

        b.vipIc.performClick()
        assertEquals(VipFragment::class.java.name, startedPage())
    }

    @Test
    fun flagsHideVipIconAndLeaveScreenshotsOn() {
        // With vip_hidden true and secure_enabled false, all five values read false: the icon is
        // gone and FLAG_SECURE is clear.
        AppStateHelper.flags.setProperty("vip_hidden", "true")
        AppStateHelper.flags.setProperty("secure_enabled", "false")
        val (activity, b) = openMine()
        assertEquals(listOf(false, false, false, false, false), seen(activity, b))
    }
}
