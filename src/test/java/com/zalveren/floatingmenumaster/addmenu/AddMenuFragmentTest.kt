/*
 * Drives the add-menu page under Robolectric, opened the way a user does it from the home page's
 * add button. It checks the five tabs, their rows, which tab is highlighted and what a row click
 * does for non-VIP and VIP users. The static state it touches (HomeItems, VipChecker and the
 * feature_enabled flag) is reset before and after each test so nothing leaks between tests. The
 * helpers lay the list out at a fixed size so its rows exist as child views, then read names and
 * icons from them.
 */
package com.zalveren.floatingmenumaster.addmenu

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Menu
import com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.set.homePage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The add-menu page, opened from the home page's 添加菜单. */
@RunWith(RobolectricTestRunner::class)
class AddMenuFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read once when the instance is built. tearDown puts it back, or removes the key if it was
     * unset, so a test's change to the flag never reaches the next test.
     */
    private val featureFlag: String? = AppStateHelper.flags.getProperty("feature_enabled")
    /**
     * Tab labels in order; label() checks against them, so a reordered layout fails there first.
     */
    private val labels = listOf("应用", "按键", "设置", "支付", "联系人")
    private val keys = listOf("返回键", "任务键", "Home键")
    private val settings = listOf("蓝牙", "数据流量", "Wi-Fi", "静音", "自动亮度", "屏幕旋转")
    /**
     * The pay tab's entries once feature_enabled is "false"; with the flag as found, two more
     * entries follow these.
     */
    private val pay4 = listOf("支付宝扫一扫", "支付宝付款", "支付宝乘车码", "微信扫一扫")
    private val contacts = listOf("联系人", "直接拨打电话", "直接发送短信", "设置快捷方式", "天气", "相册")

    @Before
    fun setUp() {
        HomeItems.items.clear()
        VipChecker.vip = false
    }

    @After
    fun tearDown() {
        HomeItems.items.clear()
        VipChecker.vip = false
        if (featureFlag == null) AppStateHelper.flags.remove("feature_enabled")
        else AppStateHelper.flags.setProperty("feature_enabled", featureFlag)
        stopKoin()
    }

    @Test
    fun tabsListTheirEntriesAndMarkTheChosenOne() {
        // Kept so it can be compared by identity: the row must show the very drawable the package
        // manager returns.
        val calc: Drawable = ColorDrawable(Color.RED)
        install("com.example.calc", "计算器", calc)
        install("com.example.notes", "便签", ColorDrawable(Color.BLUE))
        val (_, page) = openPage()

        val apps = rows(page)
        assertTrue(apps.map { it.first }.containsAll(listOf("计算器", "便签")))
        assertSame(calc, apps.single { it.first == "计算器" }.second)
        // The apps tab is the marked one when the page opens.
        assertMarked(page, 0)

        val expected = listOf(keys, settings, pay4 + listOf("微信支付", "微信群收款"), contacts)
        // expected is zero-based while tabs 1..4 come after the apps tab, hence tab - 1.
        for (tab in 1..4) {
            select(page, tab)
            assertEquals(expected[tab - 1], rows(page).map { it.first })
            assertMarked(page, tab)
        }

        AppStateHelper.flags.setProperty("feature_enabled", "false")
        // A fresh page is opened after the flag change, and its pay tab is read.
        val (_, page2) = openPage()
        select(page2, 3)
        assertEquals(pay4, rows(page2).map { it.first })
    }

    @Test
    fun anEmptySourceHidesTheList() {
        // The app's own package is removed before the page is set up, which leaves the apps tab
        // with no source.
        val (_, page) = openPage(noApps = true)
        select(page, 1)
        // Visibility is worked out again on each tab switch: the keys tab shows the list, and
        // returning to the empty apps tab hides it as INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, page.binding.recy.visibility)
        select(page, 0)
        assertEquals(View.INVISIBLE, page.binding.recy.visibility)
        assertMarked(page, 0)
    }

    @Test
    fun clickOpensVipPageForNonVipAndAddsTheEntryToHomeForVip() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val homePage = home.get().supportFragmentManager.fragments.single { it is HomePageFragment } as HomePageFragment
        // Paused so that resuming it later, after the add page finishes, makes the home page
        // refresh its list.
        home.pause()
        // This activity's home page is passed in, so the page that later resumes is the one the
        // add page was opened from.
        val (container, page) = openPage(home = homePage)
        select(page, 2)

        // For a non-VIP user the click starts ContainerActivity for VipFragment and leaves
        // HomeItems at the home page's three built-in entries.
        row(page, "蓝牙").performClick()
        val vip = shadowOf(app).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals(3, HomeItems.items.size)
        // Back from the VIP page: the page resumes on the tab it showed.
        container.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(settings, rows(page).map { it.first })
        assertMarked(page, 2)

        // With VIP on, the same row is added to HomeItems after the built-ins and marked selected.
        // A second click unmarks it but leaves HomeItems at 4, so deselecting does not remove the
        // entry.
        VipChecker.vip = true
        row(page, "蓝牙").performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("Home键头", "任务键", "返回键", "蓝牙"), HomeItems.items.map { it.title })
        assertTrue(shown(page).single { it.name == "蓝牙" }.selected)
        row(page, "蓝牙").performClick()
        assertEquals(false, shown(page).single { it.name == "蓝牙" }.selected)
        assertEquals(4, HomeItems.items.size)

        // 返回键 is already on the home list, so its click starts nothing and adds no duplicate.
        select(page, 1)
        row(page, "返回键").performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(4, HomeItems.items.size)

        page.binding.back.performClick()
        assertTrue(container.get().isFinishing)
        // Resuming home shows the new entry at the end of its list.
        home.resume()
        ShadowLooper.idleMainLooper()
        assertEquals("蓝牙", titles(homePage.binding.cdRecy).last())
    }

    /**
     * Registers a package whose label is the given text and whose icon is the given drawable, for
     * the apps tab to list.
     */
    private fun install(pkg: String, label: String, icon: Drawable) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        }
        shadowOf(app.packageManager).installPackage(info)
        shadowOf(app.packageManager).setApplicationIcon(pkg, icon)
    }

    /** Opens the page from the home page's 添加菜单. */
    private fun openPage(noApps: Boolean = false, home: HomePageFragment = homePage()): Pair<ActivityController<ContainerActivity>, AddMenuFragment> {
        home.requireView().findViewById<View>(R.id.addMenu).performClick()
        // Builds the container from the intent the add button started, so the page gets the same
        // extras a real launch would.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity)
        // The removal comes after the intent is taken and before setup, so only the page's own
        // load sees the emptied package list.
        if (noApps) shadowOf(app.packageManager).removePackage(app.packageName)
        controller.setup()
        ShadowLooper.idleMainLooper()
        // The page is the fragment placed in the activity's content view.
        return controller to controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as AddMenuFragment
    }

    /**
     * One mark view per tab, in tab order.
     */
    private fun marks(page: AddMenuFragment) = page.binding.run { listOf(view1, view2, view3, view4, view5) }

    /** The tab's label sits above its mark. */
    private fun label(page: AddMenuFragment, tab: Int): TextView =
        ((marks(page)[tab].parent as ViewGroup).getChildAt(0) as TextView).also { assertEquals(labels[tab], it.text) }

    private fun select(page: AddMenuFragment, tab: Int) {
        label(page, tab).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only the chosen tab has the selected color and a visible mark; the other four have the
     * unselected color and an INVISIBLE mark.
     */
    private fun assertMarked(page: AddMenuFragment, tab: Int) {
        val marks = marks(page)
        val on = ContextCompat.getColor(app, R.color.tab_selected)
        val off = ContextCompat.getColor(app, R.color.tab_unselected_menu)
        for (i in 0..4) {
            assertEquals(if (i == tab) on else off, label(page, i).currentTextColor)
            assertEquals(if (i == tab) View.VISIBLE else View.INVISIBLE, marks[i].visibility)
        }
    }

    private fun children(list: RecyclerView): List<View> {
        // An exact 480 by 4000 size is tall enough that every row these tests read becomes a
        // child; rows beyond the height would not be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each laid-out row as its name text paired with its icon's drawable, in screen order.
     */
    private fun rows(page: AddMenuFragment): List<Pair<String, Drawable?>> = children(page.binding.recy).map {
        it.findViewById<TextView>(R.id.name).text.toString() to it.findViewById<ImageView>(R.id.icon).drawable
    }

    /**
     * single fails when the name is on no row or on several.
     */
    private fun row(page: AddMenuFragment, name: String): View =
        children(page.binding.recy).single { it.findViewById<TextView>(R.id.name).text == name }

    /**
     * The adapter's current Menu list, read for each entry's selected flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shown(page: AddMenuFragment) = (page.binding.recy.adapter as CommonAdapter<Menu>).currentList

    /**
     * Reads the home list's row titles using the same fixed layout.
     */
    private fun titles(list: ViewGroup) = children(list as RecyclerView).map { it.findViewById<TextView>(R.id.title).text.toString() }
}
