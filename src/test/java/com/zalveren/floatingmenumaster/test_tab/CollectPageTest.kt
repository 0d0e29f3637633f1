/*
 * Runs HomeTabActivity, switches its tab host to the collection tab and checks that tab's four
 * type tabs, one for each Collect type 0 to 3, against rows stored through LitePal.
 * VipChecker.loggedIn decides which types are loaded, and VipChecker.vip gates every add, which
 * otherwise starts the VIP page. Both are static, so tests set them as they go and tearDown clears
 * them. Helpers find labels by their exact text, read rows from the RecyclerView's laid-out
 * children, and find the add or more dialog among the page's child fragments. Every click idles
 * the main looper so that posted work and dismissals land before the assertions.
 */
package com.zalveren.floatingmenumaster.test_tab

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.VipChecker
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The collection tab of HomeTabActivity over the LitePal replacement. */
@RunWith(RobolectricTestRunner::class)
class CollectPageTest {
    /**
     * These fields are set by openCollectTab, which each test calls before using them.
     */
    private lateinit var controller: ActivityController<HomeTabActivity>
    private lateinit var activity: HomeTabActivity
    private lateinit var page: TestTab2Fragment

    @After
    fun tearDown() {
        // Resets the static VIP and sign-in flags so the next test starts signed out without VIP.
        VipChecker.vip = false
        VipChecker.loggedIn = false
        stopKoin()
    }

    private fun openCollectTab() {
        controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        activity = controller.get()
        // Tab index 1 is the collection tab. Idling lets its fragment attach.
        activity.binding.tabhost.currentTab = 1
        idle()
        page = activity.supportFragmentManager.fragments.single { it is TestTab2Fragment } as TestTab2Fragment
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun label(text: String): TextView = page.requireView().findViewWithText(text)

    private fun View.findViewWithText(text: String): TextView {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also matches text that merely contains the search string, so the
        // exact-equality filter keeps single() from failing on longer labels.
        return found.single { it is TextView && it.text == text } as TextView
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Only laid-out children are read, so rows outside the visible area would be missed.
     */
    private fun rows(): List<String> = page.binding.recy.let { recy ->
        (0 until recy.childCount).map { recy.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun stored() = LitePal.findAll(Collect::class.java).map { it.title to it.type }

    private fun dialog(): DialogFragment? =
        page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull { it.isAdded }

    private fun assertVipPageStarted() {
        // Consumes the started intent, so a repeated call checks a fresh start.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, started.component?.className)
        assertEquals(VipFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS))
    }

    @Test
    fun storedRowsFillTheirTabsByTypeAndATabClickShowsItsRows() {
        // One row of each type, 0 through 3.
        Collect("picture", "2024-01-01 10:00:00", 0).save()
        Collect("note", "2024-01-01 10:00:01", 1).save()
        Collect("link", "2024-01-01 10:00:02", 2).save()
        Collect("code", "2024-01-01 10:00:03", 3).save()

        // Signed out: only text and link rows are loaded; tab 0 is selected and shows its (empty) rows.
        openCollectTab()
        // Signed out, type 0 rows are not loaded, so tab 0 shows nothing.
        assertEquals(emptyList<String>(), rows())
        assertEquals(View.VISIBLE, page.binding.vipIc.visibility)
        click(label("文字"))
        assertEquals(listOf("note"), rows())
        // The indicator under the selected tab shows, and the others are invisible.
        assertEquals(View.VISIBLE, page.binding.ic2.visibility)
        assertEquals(View.INVISIBLE, page.binding.ic1.visibility)
        val selected = ContextCompat.getColor(activity, R.color.tab_selected)
        assertEquals(selected, label("文字").currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.tab_unselected), label("图片").currentTextColor)
        click(label("二维码"))
        // Type 3 rows are not loaded while signed out.
        assertEquals(emptyList<String>(), rows())

        // Signed in (and VIP): all four types; the VIP icon gives way to the VIP text.
        VipChecker.loggedIn = true
        VipChecker.vip = true
        // Resuming reloads the rows for the new sign-in state, and the last chosen tab stays
        // selected.
        controller.pause().resume()
        idle()
        assertEquals(listOf("code"), rows())
        assertEquals(selected, label("二维码").currentTextColor)
        assertEquals(View.GONE, page.binding.vipIc.visibility)
        assertEquals(View.VISIBLE, page.binding.vipText.visibility)
        click(label("图片"))
        assertEquals(listOf("picture"), rows())
    }

    @Test
    fun addTextAndLinkBehindTheVipGate() {
        Collect("old note", "2024-01-01 10:00:00", 1).save()
        openCollectTab()
        click(label("文字"))
        // The add label's parent is the view that receives the click.
        val add = label("+ 添加").parent as View

        // Without VIP, both the add button and the VIP icon start the VIP page, and no dialog
        // opens.
        click(add)
        assertVipPageStarted()
        assertNull(dialog())
        click(page.binding.vipIc)
        assertVipPageStarted()

        VipChecker.vip = true
        click(add)
        // On the text tab the dialog's hint asks for text.
        val input = dialog()!!.requireView().findViewById<EditText>(R.id.addText)
        assertEquals("请输入文字", input.hint)
        input.setText("new note")
        click(dialog()!!.requireView().findViewById(R.id.addSave))
        assertNull(dialog())
        // The saved text is appended as type 1 after the existing row.
        assertEquals(listOf("old note" to 1, "new note" to 1), stored())
        val time = LitePal.findAll(Collect::class.java).last().time
        // The time is stored as a date and a 24-hour clock time to the second. The time doubles as
        // the failure message.
        assertTrue(time, time.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals(listOf("old note", "new note"), rows())

        // Empty text stores nothing and closes the dialog.
        click(add)
        click(dialog()!!.requireView().findViewById(R.id.addSave))
        assertNull(dialog())
        assertEquals(2, stored().size)

        // On the link tab the same dialog asks for a link.
        click(label("链接"))
        click(add)
        assertEquals("请输入链接", dialog()!!.requireView().findViewById<EditText>(R.id.addText).hint)
    }

    /**
     * Each picture is one colour, so its top-left pixel identifies it.
     */
    private fun picture(icon: ImageView) = (icon.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    private fun pictures() = (0 until page.binding.recy.childCount).map { picture(page.binding.recy.getChildAt(it).findViewById(R.id.ic)) }

    @Test
    fun imageTabKeepsEachPickedPictureInItsRowAndQrTabKeepsTheScan() {
        // Signed in but without VIP, so the first add only starts the VIP page.
        VipChecker.loggedIn = true
        openCollectTab()
        val add = label("+ 添加").parent as View
        click(add)
        assertVipPageStarted()

        VipChecker.vip = true
        for (color in listOf(Color.RED, Color.BLUE)) {
            click(add)
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            assertEquals("image/*", pick.intent.type)
            val picked = Uri.parse("content://media/picked/$color")
            // A 1 by 1 PNG filled with the colour stands as the picked image.
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
            // The result goes to the activity, which passes it on to the page.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
            idle()
        }
        // Each row shows its own copy, also after the page is left and shown again.
        val copies = activity.filesDir.listFiles()!!.filter { it.name.startsWith("saved_image_") }.sorted()
        // Each pick is copied to a saved_image_ file in filesDir. The row's title is that file's
        // URI with type 0, and name order follows save order.
        assertEquals(copies.map { Uri.fromFile(it).toString() to 0 }, stored())
        assertEquals(listOf(Color.RED, Color.BLUE), pictures())
        // After a resume, rows reload from the database and still show their own pictures.
        controller.pause().resume()
        idle()
        assertEquals(listOf(Color.RED, Color.BLUE), pictures())

        // A row click opens the details page with that row's own picture.
        shadowOf(activity).clearNextStartedActivities()
        click(page.binding.recy.getChildAt(0))
        // The details page is built from the started intent and shows the first row's red picture.
        val details = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(Color.RED, picture(details.findViewById(R.id.ic)))

        click(label("二维码"))
        click(add)
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        // The QR tab starts the barcode scanner's CaptureActivity for a result, limited to QR
        // codes.
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.component?.className)
        assertEquals("QR_CODE", scan.getStringExtra("SCAN_FORMATS"))
        assertEquals("请对准二维码", scan.getStringExtra("PROMPT_MESSAGE"))
        assertEquals(0, scan.getSerializableExtra("SCAN_CAMERA_ID"))
        assertEquals(true, scan.getSerializableExtra("BEEP_ENABLED"))
        assertEquals(true, scan.getSerializableExtra("BARCODE_IMAGE_ENABLED"))
        // The scanned text becomes a new type 3 row.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "scanned"))
        idle()
        assertEquals(listOf("scanned"), rows())
        assertEquals("scanned" to 3, stored().last())
    }

    @Test
    fun moreDialogDeletesTheRowFromDatabaseAndList() {
        Collect("first", "2024-01-01 10:00:00", 1).save()
        Collect("second", "2024-01-01 10:00:01", 1).save()
        openCollectTab()
        click(label("文字"))

        click(page.binding.recy.getChildAt(0).findViewById(R.id.More_Icon))
        val more = dialog()!!
        // The more dialog's window is anchored to the right.
        assertEquals(Gravity.RIGHT, more.requireDialog().window!!.attributes.gravity)
        // Deleting removes the first row from the database and the list and shows a toast.
        click(more.requireView().findViewById(R.id.del))
        assertNull(dialog())
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("second" to 1), stored())
        assertEquals(listOf("second"), rows())
    }
}
