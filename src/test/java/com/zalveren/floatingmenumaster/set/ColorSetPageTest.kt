/*
 * Drives the colour page through the path a user takes and checks its swatches against the shared
 * grid window kept in HomeViewState. The shared statics in HomeViewState, DensityUtils, HomeItems
 * and VipChecker outlive a single activity, so they are reset before and after every test, and the
 * global Koin context is stopped so the next test starts from none. The first test has the set
 * page build a window and grid before the colour page opens. The second opens the colour page with
 * no grid, then gets one from the home page's switch.
 */
package com.zalveren.floatingmenumaster.set

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.common.VipChecker
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.set.ColorSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The menu colour page's swatches colour the grid window, behind the VIP gate past the first. */
@RunWith(RobolectricTestRunner::class)
class ColorSetPageTest {

    @Before
    fun setUp() = resetShared()

    @After
    fun tearDown() {
        resetShared()
        stopKoin()
    }

    @Test
    fun swatchesColourTheGridFirstForAnyoneOthersForVip() {
        // With the overlay permission granted, a set-page mode click builds the window instead of
        // opening the permission page.
        ShadowSettings.setCanDrawOverlays(true)
        // Choosing the second mode creates the window and its grid, so HomeViewState.recyclerView
        // is set before the colour page is reached.
        openPage(SetFragment::class.java).second.binding.img2.performClick()
        val grid = HomeViewState.recyclerView!!
        val (_, page) = openPage(ColorSetFragment::class.java)
        val swatches = page.binding.recy
        assertEquals(8, (swatches.layoutManager as GridLayoutManager).spanCount)
        // itemView binds every position afresh, so each swatch's colour is read from its bound
        // background without a layout pass.
        val shown = (0 until swatches.adapter!!.itemCount).map {
            (itemView(swatches, it).findViewById<View>(R.id.color_view).background as ColorDrawable).color
        }
        val palette = listOf("#26254B", "#000000", "#1B5AD8", "#4DB57B", "#FF5A5A", "#C56AE1", "#F4CA39", "#D8D8D8")
        // Adapter positions follow the palette order, so position 0 is the first entry.
        assertEquals(palette.map(Color::parseColor), shown)

        // Swatch 0 is free without VIP and recolours the grid to menu_color_1.
        itemView(swatches, 0).performClick()
        assertEquals(color(R.color.menu_color_1), (grid.background as ColorDrawable).color)
        // Swatch 3 without VIP only starts the VIP page, and the grid keeps its earlier colour.
        itemView(swatches, 3).performClick()
        assertEquals(VipFragment::class.java.name, startedPage())
        assertEquals(color(R.color.menu_color_1), (grid.background as ColorDrawable).color)

        VipChecker.vip = true
        // With VIP, position n applies menu_color_(n+1): 0 gives menu_color_1 and 3 gives
        // menu_color_4.
        itemView(swatches, 3).performClick()
        assertEquals(color(R.color.menu_color_4), (grid.background as ColorDrawable).color)
    }

    @Test
    fun withoutTheWindowSwatchesAskForItOrForThePermission() {
        ShadowSettings.setCanDrawOverlays(true)
        val (controller, page) = openPage(ColorSetFragment::class.java)
        val swatches = page.binding.recy

        // no grid yet: a swatch does nothing
        itemView(swatches, 0).performClick()
        // Even a gated swatch does nothing while no grid exists: no toast and no page.
        itemView(swatches, 5).performClick()
        assertNull(ShadowToast.getLatestToast())
        assertNull(startedPage())

        // the home page's window opened and closed again: its grid stays, the window is gone
        homePage().binding.isOPen.run { performClick(); performClick() }
        // Consumes what the home page and its switch started, so the startedPage calls below only
        // see what the swatches start.
        drainStarted()
        itemView(swatches, 0).performClick()
        // With the permission but with the window closed, the free swatch only shows this toast.
        assertEquals("请先开启悬浮窗", ShadowToast.getTextOfLatestToast())
        itemView(swatches, 5).performClick()
        // Here a gated swatch opens the permission page, not the VIP page.
        assertEquals(PermissionSetFragment::class.java.name, startedPage())
        // Once the permission is withdrawn, even the free swatch opens the permission page.
        ShadowSettings.setCanDrawOverlays(false)
        itemView(swatches, 0).performClick()
        assertEquals(PermissionSetFragment::class.java.name, startedPage())

        page.binding.back.performClick()
        // The back button finishes the ContainerActivity that holds the page.
        assertTrue(controller.get().isFinishing)
    }

    /**
     * Resolves a colour resource to its int, the form in which the grid's ColorDrawable reports
     * its colour.
     */
    private fun color(res: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), res)
}
