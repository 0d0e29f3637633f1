/*
 * Runs HomeTabActivity, the set page and the add-menu page on a 400 by 1400 dp screen. It checks
 * the home page's shortcut list, status texts and buttons, its delete icon, the floating window's
 * toggle, drag and tap, and every shortcut the window's grid can run. Much of the state lives in
 * static holders, so reset clears it before and after each test. Window tests feed MotionEvents
 * straight to the floating view and read started intents and toasts from Robolectric's shadows,
 * and drain empties the started-activity queue so each check sees only its own click.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.module.home_page.set.DensityUtils
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.zalveren.floatingmenumaster.set.itemView
import com.zalveren.floatingmenumaster.set.openPage
import com.zalveren.floatingmenumaster.set.startedPage
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The home page as the first tab of HomeTabActivity, its shortcut list, the floating window and its shortcuts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class HomePageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Maps each title to the intent a tap must start. The intent is written as its action followed
     * by its data scheme, or by its type when it has no data.
     */
    private val intents = linkedMapOf(
        "Home键头" to "android.intent.action.MAIN",
        "蓝牙" to Settings.ACTION_BLUETOOTH_SETTINGS,
        "数据流量" to Settings.ACTION_NETWORK_OPERATOR_SETTINGS,
        "Wi-Fi" to Settings.ACTION_WIFI_SETTINGS,
        "静音" to Settings.ACTION_SOUND_SETTINGS,
        "自动亮度" to Settings.ACTION_DISPLAY_SETTINGS,
        "屏幕旋转" to Settings.ACTION_DISPLAY_SETTINGS,
        "联系人" to "android.intent.action.PICK vnd.android.cursor.dir/contact",
        "相册" to "android.intent.action.PICK image/*",
        "直接拨打电话" to "android.intent.action.VIEW tel",
        "直接发送短信" to "android.intent.action.SENDTO smsto",
    )
    /**
     * Maps each title to the toast shown while the app it needs is not installed.
     */
    private val messages = linkedMapOf(
        "任务键" to "请手动打开任务栏",
        "天气" to "请先安装天气应用",
        "支付宝扫一扫" to "支付宝未安装",
        "支付宝付款" to "支付宝未安装",
        "微信扫一扫" to "未安装微信",
        "支付宝乘车码" to "请先安装支付宝客户端",
    )
    /**
     * Maps each title to the component started once its package has a launcher activity.
     */
    private val apps = linkedMapOf(
        "天气" to "com.samsung.android.weather/.Main",
        "支付宝扫一扫" to "com.alipay.android.app/com.alipay.mobile.scanning.scan.ui.ScannerActivity",
        "支付宝付款" to "com.alipay.android.app/com.alipay.mobile.payee.ui.PayeeCodeActivity",
        "微信扫一扫" to "com.tencent.mm/.ui.tools.ScanQRCodeUI",
        "支付宝乘车码" to "com.eg.android.AlipayGphone/.Main",
    )

    @Before
    fun setUp() = reset()

    @After
    fun tearDown() {
        reset()
        stopKoin()
    }

    /**
     * Clears static state shared by all tests; running it both before and after keeps one test's
     * window or shortcuts out of the next.
     */
    private fun reset() {
        HomeItems.items.clear()
        HomeViewState.floatingView = null
        HomeViewState.recyclerView = null
        HomeViewState.floatingEnabled = false
        DensityUtils.floatingMode = 0
        VipChecker.vip = false
        // Set to false rather than removed, so every test starts with the icon allowed.
        AppStateHelper.flags.setProperty("vip_icon_hidden", "false")
    }

    private lateinit var controller: ActivityController<HomeTabActivity>

    private fun start(): HomePageFragment {
        controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        return controller.get().supportFragmentManager.fragments.single { it is HomePageFragment } as HomePageFragment
    }

    private fun resume() {
        // Pauses, then resumes so the page's resume work runs again, then idles for whatever that
        // work posts.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
    }

    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Scrolls the position into the 300 by 300 viewport and lays the list out so its holder is
     * bound; !! fails if it is not.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 300, 300)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Visits every adapter position through row, so rows outside the viewport are read too.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { title(row(list, it)) }

    private fun title(row: View) = row.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun homePageShowsShortcutsPermissionVipModeAndBanner() {
        ShadowSettings.setCanDrawOverlays(true)
        val page = start()
        val b = page.binding
        assertEquals(listOf("Home键头", "任务键", "返回键"), titles(b.cdRecy))
        assertEquals("已开启权限", b.permission.text.toString())
        assertEquals("关闭权限", b.permissionBut.text.toString())
        assertEquals(View.VISIBLE, b.vipIc.visibility)
        assertEquals(View.GONE, b.vipText.visibility)
        // The banner holds three images, and the third is R.mipmap.cb.
        assertEquals(3, b.homeBanner.adapter!!.itemCount)
        assertEquals(R.mipmap.cb, resId(itemView(b.homeBanner.viewPager2.getChildAt(0) as RecyclerView, 2) as ImageView))

        // another page adds a shortcut; the permission is withdrawn; the user became VIP
        HomeItems.items.add(Cd(null, "蓝牙", R.mipmap.ic_del))
        ShadowSettings.setCanDrawOverlays(false)
        VipChecker.vip = true
        resume()
        assertEquals(listOf("Home键头", "任务键", "返回键", "蓝牙"), titles(b.cdRecy))
        assertEquals("使用前先开启必须权限", b.permission.text.toString())
        assertEquals("前往开启", b.permissionBut.text.toString())
        // the flag, off, has the last word on the VIP icon
        assertEquals(View.VISIBLE, b.vipIc.visibility)
        assertEquals(View.VISIBLE, b.vipText.visibility)

        VipChecker.vip = false
        AppStateHelper.flags.setProperty("vip_icon_hidden", "true")
        resume()
        assertEquals(View.GONE, b.vipIc.visibility)

        // each view opens its page
        for ((view, page) in listOf(b.permissionBut to PermissionSetFragment::class.java, b.vipIc to VipFragment::class.java,
                b.root.findViewById<View>(R.id.setMenu) to SetFragment::class.java, b.root.findViewById<View>(R.id.addMenu) to AddMenuFragment::class.java)) {
            view.performClick()
            assertEquals(page.name, startedPage())
        }

        // Each floatingMode value 1, 2 and 3 has its own label, which is read again on resume.
        for ((count, label) in listOf(1 to "可自动移动", 2 to "固定位置", 3 to "自动贴边")) {
            DensityUtils.floatingMode = count
            resume()
            assertEquals(label, b.homeText.text.toString())
        }
    }

    @Test
    fun deleteIconRemovesOnlyAddedRows() {
        val page = start()
        // With 30 more, the list has 33 rows, far beyond the 300-pixel viewport.
        repeat(30) { HomeItems.items.add(Cd(null, "added$it", R.mipmap.ic_del)) }
        resume()
        val list = page.binding.cdRecy
        // rows after the third carry the active icon; scrolling down and back recycles their views into the first rows
        assertEquals(R.mipmap.ic_del_active, resId(row(list, 32).findViewById(R.id.des)))
        (0..2).forEach { row(list, it).findViewById<View>(R.id.des).performClick() }
        assertEquals(33, HomeItems.items.size)
        assertEquals(R.mipmap.ic_del, resId(row(list, 0).findViewById(R.id.des)))

        // Row 3 is added0, the first added row. Deleting it shrinks both HomeItems and the adapter
        // to 32 and moves added1 up to position 3.
        row(list, 3).findViewById<View>(R.id.des).performClick()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(32, HomeItems.items.size)
        assertFalse(HomeItems.items.any { it.title == "added0" })
        assertEquals(32, list.adapter!!.itemCount)
        assertEquals("added1", title(row(list, 3)))
    }

    /**
     * The views Robolectric records as added to this context's WindowManager.
     */
    private fun windows(context: Context): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    @Test
    fun isOPenAddsAndRemovesTheFloatingWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        val page = start()
        val activity = controller.get()
        // With the permission, the first tap adds the floating view to the window manager, starts
        // the home screen and sets the toggle to R.mipmap.suo_bi. The second tap removes the view
        // and sets the toggle back to R.mipmap.suo_kai.
        page.binding.isOPen.performClick()
        val window = HomeViewState.floatingView!!
        assertTrue(windows(activity).contains(window))
        assertEquals(R.id.recyclerView1, HomeViewState.recyclerView!!.id)
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory("android.intent.category.HOME"))
        assertEquals(R.mipmap.suo_bi, resId(page.binding.isOPen))

        page.binding.isOPen.performClick()
        assertNull(HomeViewState.floatingView)
        assertFalse(windows(activity).contains(window))
        assertEquals(R.mipmap.suo_kai, resId(page.binding.isOPen))
    }

    @Test
    fun withoutPermissionNeitherToggleAddsAWindow() {
        ShadowSettings.setCanDrawOverlays(false)
        // floatingEnabled is already true, to show that even then no window is added without the
        // overlay permission.
        HomeViewState.floatingEnabled = true
        val page = start()
        // A listener built directly with an empty ref, to check that it refuses in the same way as
        // the page's own toggle.
        val toggle = FloatingWindowToggleListener(page, Ref.ObjectRef())
        for (click in listOf({ page.binding.isOPen.performClick() }, { toggle.onClick(page.binding.isOPen) })) {
            ShadowToast.reset()
            click()
            assertEquals("请先开启权限", ShadowToast.getTextOfLatestToast())
            assertNull(HomeViewState.floatingView)
            assertEquals(R.mipmap.suo_kai, resId(page.binding.isOPen))
        }
        // the refused tap changed nothing: with the permission the next tap opens the window
        ShadowSettings.setCanDrawOverlays(true)
        toggle.onClick(page.binding.isOPen)
        assertTrue(windows(controller.get()).contains(HomeViewState.floatingView))
    }

    /** Home page with the window open. */
    private fun openWindow(): HomeTabActivity {
        ShadowSettings.setCanDrawOverlays(true)
        start().binding.isOPen.performClick()
        // Drops the home-screen intent the toggle started.
        drain()
        return controller.get()
    }

    /** A touch at screen point (x, y), given to the window in its own coordinates. */
    private fun touch(action: Int, x: Float, y: Float) {
        val window = HomeViewState.floatingView!!
        val params = window.layoutParams as WindowManager.LayoutParams
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        // getX and getY become window-relative; for example, a screen tap at (130, 130) on a
        // window placed at (100, 100) arrives at (30, 30).
        event.setLocation(x - params.x, y - params.y)
        window.dispatchTouchEvent(event)
    }

    /** Lays the window out whole (the grid wraps all its rows). */
    private fun item(grid: RecyclerView, position: Int): View {
        val window = HomeViewState.floatingView!!
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        window.layout(0, 0, window.measuredWidth, window.measuredHeight)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun drain() {
        // Pops queued started intents until none is left, so the next nextStartedActivity comes
        // from the next click.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun install(component: String) {
        // Registers pkg.Main with a MAIN/LAUNCHER filter under the component's package, whatever
        // class the component names.
        val pkg = component.substringBefore('/')
        val launcher = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Each title's intent, or its message while its app is missing, then with the apps installed; 返回键 keeps the page for the next tap. */
    private fun checkShortcuts(activity: Activity, click: (String) -> Unit) {
        for ((title, expected) in intents) {
            drain()
            click(title)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(title, expected, listOfNotNull(started.action, started.data?.scheme ?: started.type).joinToString(" "))
        }
        for ((title, message) in messages) {
            ShadowToast.reset()
            click(title)
            assertEquals(title, message, ShadowToast.getTextOfLatestToast())
        }
        // Once every package is installed, each title must start its own component instead of
        // showing a toast.
        apps.values.forEach(::install)
        for ((title, component) in apps) {
            drain()
            click(title)
            assertEquals(title, ComponentName.unflattenFromString(component), shadowOf(app).nextStartedActivity.component)
        }
        click("返回键")
        assertFalse(activity.isFinishing)
        drain()
        // A further tap after 返回键 still starts its intent.
        click("Wi-Fi")
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun dragMovesWindowAndTapShowsShortcutGrid() {
        openWindow()
        HomeItems.items.add(Cd(null, "蓝牙", R.mipmap.ic_del))
        val params = HomeViewState.floatingView!!.layoutParams as WindowManager.LayoutParams
        // A drag from (130, 130) to (200, 250) moves 70 across and 120 down, and the window's
        // params land at (170, 220).
        touch(MotionEvent.ACTION_DOWN, 130f, 130f)
        touch(MotionEvent.ACTION_MOVE, 200f, 250f)
        assertEquals(listOf(170, 220), listOf(params.x, params.y))
        touch(MotionEvent.ACTION_UP, 200f, 250f)

        // A down and an up 5 and 6 pixels apart inside the window count as a tap and show the
        // grid.
        touch(MotionEvent.ACTION_DOWN, 180f, 230f)
        touch(MotionEvent.ACTION_UP, 185f, 236f)
        val grid = HomeViewState.recyclerView!!
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertTrue(grid.adapter is HomePageFragment.CdRecycleViewAdapter)
        // The grid lists HomeItems as it is when shown, so 蓝牙, added after the window opened, is
        // its fourth item.
        assertEquals(listOf("Home键头", "任务键", "返回键", "蓝牙"),
            (0 until grid.adapter!!.itemCount).map { item(grid, it).findViewById<TextView>(R.id.cd_title).text.toString() })

        // a drag ending outside the window hides the grid
        touch(MotionEvent.ACTION_DOWN, 180f, 230f)
        touch(MotionEvent.ACTION_UP, 2000f, 2000f)
        assertEquals(View.GONE, grid.visibility)
    }

    @Test
    fun homeWindowGridRunsEachShortcut() {
        val activity = openWindow()
        (intents.keys + messages.keys - setOf("Home键头", "任务键")).forEach { HomeItems.items.add(Cd(null, it, R.mipmap.ic_del)) }
        touch(MotionEvent.ACTION_DOWN, 130f, 130f)
        touch(MotionEvent.ACTION_UP, 130f, 130f)
        val grid = HomeViewState.recyclerView!!
        // Each title is tapped at its index in HomeItems.
        checkShortcuts(activity) { title -> item(grid, HomeItems.items.indexOfFirst { it.title == title }).performClick() }
    }

    /** The set page's window (mode 0) with its grid shown. */
    private fun openSetPageWindow(): Pair<ContainerActivity, RecyclerView> {
        ShadowSettings.setCanDrawOverlays(true)
        val (controller, page) = openPage(SetFragment::class.java)
        // img1 on the set page opens the floating window, and a tap at (130, 130) then shows its
        // grid.
        page.binding.img1.performClick()
        touch(MotionEvent.ACTION_DOWN, 130f, 130f)
        touch(MotionEvent.ACTION_UP, 130f, 130f)
        return controller.get() to HomeViewState.recyclerView!!
    }

    @Test
    fun setPageWindowGridRunsEachShortcut() {
        (intents.keys + messages.keys).forEach { HomeItems.items.add(Cd(null, it, R.mipmap.ic_del)) }
        // 返回键 is not among the map keys, but checkShortcuts taps it, so it is added here.
        HomeItems.items.add(Cd(null, "返回键", R.mipmap.ic_del))
        val (activity, grid) = openSetPageWindow()
        checkShortcuts(activity) { title -> itemView(grid, HomeItems.items.indexOfFirst { it.title == title }).performClick() }
    }

    @Test
    fun appAddedOnTheAddMenuPageStartsFromBothWindows() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.calc"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.calc"; nonLocalizedLabel = "计算器" }
        })
        install("com.example.calc/.Main")
        // VIP is on, so the row click on the add page adds the app to HomeItems.
        VipChecker.vip = true
        val (_, addMenu) = openPage(AddMenuFragment::class.java)
        // measure(0, 0) is UNSPECIFIED both ways, so the list lays out every row.
        addMenu.binding.recy.run { measure(0, 0); layout(0, 0, 480, 4000) }
        val rows = addMenu.binding.recy.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        rows.single { it.findViewById<TextView>(R.id.name).text == "计算器" }.performClick()
        val launcher = ComponentName("com.example.calc", "com.example.calc.Main")

        openWindow()
        touch(MotionEvent.ACTION_DOWN, 130f, 130f)
        touch(MotionEvent.ACTION_UP, 130f, 130f)
        // The test expects the added app at position 3 of the home window's grid, after the three
        // built-ins.
        item(HomeViewState.recyclerView!!, 3).performClick()
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)

        val (_, grid) = openSetPageWindow()
        // Empties the queue filled while opening the set page, so the next intent is the tap's.
        drain()
        itemView(grid, 3).performClick()
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
    }
}
