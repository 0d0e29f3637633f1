/*
 * Checks the overlay permission page against Robolectric's settings shadow. Without the
 * permission, the switch shows a confirmation dialog: cancel only closes it, while go starts the
 * system overlay settings screen for a result and shows a refusal toast at once. The page checks
 * the permission again on each resume. With the permission, each switch click flips both the
 * switch drawable and HomeViewState.floatingEnabled. Shared statics are reset around each test.
 */
package com.zalveren.floatingmenumaster.set

import android.app.Dialog
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The overlay permission page, its dialog and its switch. */
@RunWith(RobolectricTestRunner::class)
class PermissionPageTest {

    @Before
    fun setUp() = resetShared()

    @After
    fun tearDown() {
        resetShared()
        stopKoin()
    }

    @Test
    fun withoutPermissionTheSwitchAsksThroughTheDialogAndTheSettings() {
        // The overlay permission is not granted here, so the switch has to ask.
        val (controller, page) = openPage(PermissionSetFragment::class.java)
        val activity = controller.get()

        val first = askDialog(page)
        assertEquals("使用悬浮窗，需授悬浮窗权限，是否同意授权？", first.findViewById<TextView>(R.id.tvDesc).text)
        assertFalse(shadowOf(first).isCancelableOnTouchOutside)
        // The dialog is 68% of the screen width, truncated: a 1080 px screen gives 734.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.68f).toInt(), first.window!!.attributes.width)
        first.findViewById<TextView>(R.id.tvCancel).performClick()
        // The dismissal is posted, so the looper must idle before isShowing turns false.
        ShadowLooper.idleMainLooper()
        assertFalse(first.isShowing)

        // Each switch click builds and shows a new dialog.
        val refused = askDialog(page)
        go(refused).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(refused.isShowing)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals("package:" + activity.packageName, request.intent.dataString)
        // 1025 is the request code the page starts the settings screen with.
        assertEquals(1025, request.requestCode)
        // The refusal toast appears as soon as settings is started, before any result comes back.
        assertEquals("未获得权限，无法使用悬浮窗功能", ShadowToast.getTextOfLatestToast())
        // Resuming without the permission leaves the floating switch off.
        controller.pause().resume()
        assertFalse(HomeViewState.floatingEnabled)

        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().resume()
        // Resuming with the permission turns the switch on silently. The count is still the single
        // refusal toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(R.drawable.shape_switch_open, resId(page.binding.clickIc))
        assertTrue(HomeViewState.floatingEnabled)
    }

    @Test
    fun withPermissionTheSwitchTogglesTheFloatingSwitch() {
        // Already granted, so the page opens with its switch on and the flag already set.
        ShadowSettings.setCanDrawOverlays(true)
        val (controller, page) = openPage(PermissionSetFragment::class.java)
        val switch = page.binding.clickIc
        assertEquals(R.drawable.shape_switch_open, resId(switch))
        assertTrue(HomeViewState.floatingEnabled)

        // Each click flips the drawable and HomeViewState.floatingEnabled together.
        switch.performClick()
        assertEquals(R.drawable.shape_switch_close, resId(switch))
        assertFalse(HomeViewState.floatingEnabled)
        switch.performClick()
        assertEquals(R.drawable.shape_switch_open, resId(switch))
        assertTrue(HomeViewState.floatingEnabled)

        page.binding.back.performClick()
        assertTrue(controller.get().isFinishing)
    }

    private fun askDialog(page: PermissionSetFragment): Dialog {
        // Clicking the switch without the permission shows the dialog after the looper idles, and
        // the newest dialog is the one asserted to be showing.
        page.binding.clickIc.performClick()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /** The dialog's go button, beside cancel. */
    private fun go(dialog: Dialog) = (dialog.findViewById<TextView>(R.id.tvCancel).parent as ViewGroup).getChildAt(1)
}
