/*
 * Exercises the set page's three mode icons. Each icon removes the single overlay window held in
 * HomeViewState.floatingView, adds a new one through the WindowManager at that mode's position,
 * records the mode in DensityUtils.floatingMode and marks its own icon chosen. Windows are checked
 * through Robolectric's window manager shadow and their WindowManager.LayoutParams. Touch events
 * or clicks on a window toggle the grid in HomeViewState.recyclerView, which lists HomeItems. The
 * page's seek bars write into whichever window is current and must do nothing once the home page
 * has removed it.
 */
package com.zalveren.floatingmenumaster.set

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.databinding.FragmentSetBinding
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import com.zalveren.floatingmenumaster.module.home_page.set.DensityUtils
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The set page's three window modes, its grid, and the opacity and size bars. */
@RunWith(RobolectricTestRunner::class)
class SetPageTest {

    @Before
    fun setUp() = resetShared()

    @After
    fun tearDown() {
        resetShared()
        stopKoin()
    }

    @Test
    fun modesPlaceTheWindowAndItsTapOrClickTogglesTheGrid() {
        ShadowSettings.setCanDrawOverlays(true)
        // Two items, so the grid below reports two entries.
        HomeItems.items.add(Cd(null, "Home键头", 0))
        HomeItems.items.add(Cd(null, "Wi-Fi", 0))
        val (controller, page) = openPage(SetFragment::class.java)
        val wm = controller.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windows = Shadow.extract<ShadowWindowManagerImpl>(wm)
        val b = page.binding

        b.img1.performClick()
        // The first mode icon shows this toast, yet it still builds the window and sets mode 1.
        assertEquals("请先开启悬浮窗", ShadowToast.getTextOfLatestToast())
        assertEquals(1, DensityUtils.floatingMode)
        assertChosen(b, 0)
        val first = HomeViewState.floatingView!!
        assertTrue(windows.views.contains(first))
        // Mode 1 places its window at 100, 100.
        assertPlace(first, 100, 100)
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 130f, 130f))
        // A down and an up at the same point count as a tap, which opens the grid.
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130f, 130f))
        val grid = HomeViewState.recyclerView!!
        assertEquals(View.VISIBLE, grid.visibility)
        // The grid has three columns.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, grid.adapter!!.itemCount)
        val home = itemView(grid, 0)
        assertEquals("Home键头", home.findViewById<TextView>(R.id.text_item).text)
        home.performClick()
        // The item is bound first so its click listener is present. Clicking it starts an intent
        // with the home category.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 130f, 130f))
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200f, 180f))
        // The drag from 130, 130 to 200, 180 moves by 70, 50, so the window goes from 100, 100 to
        // 170, 150.
        assertPlace(first, 170, 150)

        // The toast count is saved so the test can show that mode 2 adds no toast.
        val toasts = ShadowToast.shownToastCount()
        b.img2.performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // The old window is removed from the window manager before the new one is added.
        assertFalse(windows.views.contains(first))
        val second = HomeViewState.floatingView!!
        assertTrue(windows.views.contains(second))
        // Mode 2 places its window at 0, 500.
        assertPlace(second, 0, 500)
        assertEquals(2, DensityUtils.floatingMode)
        assertChosen(b, 1)
        // In mode 2 a plain click toggles the grid between visible and gone.
        second.performClick()
        assertEquals(View.VISIBLE, HomeViewState.recyclerView!!.visibility)
        second.performClick()
        assertEquals(View.GONE, HomeViewState.recyclerView!!.visibility)

        b.img3.performClick()
        // Apart from activity DecorViews, only the new window remains.
        assertEquals(listOf(HomeViewState.floatingView), windows.views.filterNot { it.javaClass.name.endsWith("DecorView") })
        val edge = HomeViewState.floatingView!!
        // Mode 3 hugs the right edge and is centred vertically. On a 1080 by 1920 display, a 150
        // px window sits at 930, 885.
        assertPlace(edge, wm.defaultDisplay.width - edge.measuredWidth, wm.defaultDisplay.height / 2 - edge.measuredHeight / 2)
        assertEquals(3, DensityUtils.floatingMode)
        assertChosen(b, 2)
    }

    @Test
    fun withoutPermissionTheModeOpensThePermissionPage() {
        // Mode 2 is stored and the permission is absent.
        DensityUtils.floatingMode = 2
        val (controller, page) = openPage(SetFragment::class.java)
        // The page marks the icon of the stored mode: mode 2 is index 1.
        assertChosen(page.binding, 1)

        // Without the permission, a mode click opens the permission page, builds no window and
        // keeps the stored mode.
        page.binding.img3.performClick()
        assertEquals(PermissionSetFragment::class.java.name, startedPage())
        assertNull(HomeViewState.floatingView)
        assertEquals(2, DensityUtils.floatingMode)

        page.binding.back.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun opacityAndSizeBarsChangeTheWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        val (_, page) = openPage(SetFragment::class.java)
        page.binding.img1.performClick()
        val window = HomeViewState.floatingView!!

        page.binding.alphaSeekBar.progress = 40
        // Opacity is progress over 100, so 40 gives 0.4.
        assertEquals(0.4f, (window.layoutParams as WindowManager.LayoutParams).alpha, 0.001f)

        // At size 50 the inner image and the window's own params both become 150, so the window
        // still wraps the image.
        page.binding.sizeSeekBar.progress = 50
        val image = window.findViewById<ImageView>(R.id.ly_floating_image).layoutParams
        assertEquals(listOf(150, 150), listOf(image.width, image.height))
        assertEquals(listOf(150, 150), listOf(window.layoutParams.width, window.layoutParams.height))

        // the window turned off on the home page: the bars have no window to change
        homePage().binding.isOPen.performClick()
        assertNull(HomeViewState.floatingView)
        page.binding.alphaSeekBar.progress = 60
        page.binding.sizeSeekBar.progress = 70
    }

    private fun assertChosen(b: FragmentSetBinding, chosen: Int) {
        val icons = listOf(b.img1, b.img2, b.img3).map { resId(it) }
        // The chosen icon shows agree, and the other two show unselect.
        assertEquals(List(3) { if (it == chosen) R.mipmap.agree else R.mipmap.unselect }, icons)
    }

    private fun assertPlace(window: View, x: Int, y: Int) {
        val params = window.layoutParams as WindowManager.LayoutParams
        assertEquals(listOf(x, y), listOf(params.x, params.y))
    }

    /**
     * The down time and the event time are both now, and metaState is 0.
     */
    private fun touch(action: Int, x: Float, y: Float): MotionEvent =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
}
