/*
 * Drives the launcher activity under Robolectric through two paths. One test saves a Collect row,
 * opens the second tab, clicks the single "链接" text and then the list's first row, and builds the
 * started ContainerActivity to check its title, time, icon and back. The other opens the fourth
 * tab and checks that the tab row and ViewPager follow each other both ways. Each tab or page
 * change is followed by idling the main looper, so queued fragment transactions and layout run
 * before views are looked up.
 */
package com.zalveren.floatingmenumaster.test_tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.widget.itab.IQMUITabSegment
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import com.zalveren.floatingmenumaster.module.test_tab.DetailsFragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2Fragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTabFragment
import com.zalveren.floatingmenumaster.module.test_tab.test_list.TestListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The details page, from a row of the collection tab, and the test tabs, the launcher's fourth tab. */
@RunWith(RobolectricTestRunner::class)
class DetailsAndTestTabsTest {

    @After
    fun tearDown() {
        // Koin's global context is static and would otherwise carry into the next test.
        stopKoin()
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from, which
     * lets the shown icon be compared with an R.drawable id.
     */
    private fun iconRes(activity: ContainerActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.ic).drawable).createdFromResId

    @Test
    fun aCollectedRowClickShowsItsTitleTimeAndTheIconOfItsTypeAndBackLeaves() {
        // The test expects this row, with 2 as its third value, to be drawn with R.drawable.sport.
        Collect("run", "2024-01-01 10:00:00", 2).save()
        // setup() runs create, start, resume and visible, so the tab host is in place before the
        // tab is switched.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        home.binding.tabhost.currentTab = 1
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one TestTab2Fragment is in the manager, hidden ones
        // included.
        val collect = home.supportFragmentManager.fragments.single { it is TestTab2Fragment }.requireView()
        // findViewsWithText matches views whose text contains the string, ignoring case; single()
        // fails unless exactly one matches.
        ArrayList<View>().also { collect.findViewsWithText(it, "链接", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        ShadowLooper.idleMainLooper()
        // getChildAt(0) is null until the list has laid out its rows, which the looper idle above
        // lets happen.
        collect.findViewById<RecyclerView>(R.id.recy).getChildAt(0).performClick()
        // Robolectric records a started intent instead of launching it, so the activity is built
        // by hand from that intent, keeping its extras.
        val sport = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(DetailsFragment::class.java.name, sport.intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals("run", sport.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("2024-01-01 10:00:00", sport.findViewById<TextView>(R.id.time).text.toString())
        assertEquals(R.drawable.sport, iconRes(sport))
        // finish() sets isFinishing at once, without the activity being destroyed.
        sport.findViewById<ImageView>(R.id.back).performClick()
        assertTrue(sport.isFinishing)
    }

    @Test
    fun pagerAndTabBarFollowEachOther() {
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        activity.binding.tabhost.currentTab = 3
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<IQMUITabSegment>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("Tab栏一号", "Tab栏二号"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        fun shownPage(): Int {
            ShadowLooper.idleMainLooper()
            val host = activity.supportFragmentManager.fragments.single { it is TestTabFragment }
            // single() fails unless exactly one child page is resumed, so this also checks that
            // pages off screen are held below RESUMED.
            val page = host.childFragmentManager.fragments.single { it.isResumed }
            assertTrue(page is TestListFragment)
            // requireArguments throws if a page was created without arguments.
            return page.requireArguments().getInt("position")
        }
        assertEquals(0, shownPage())
        assertTrue(tabs.getChildAt(0).isSelected)

        tabs.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(1, shownPage())

        // Setting the pager directly checks the other direction: the tab row's selection must move
        // back to the first tab.
        pager.currentItem = 0
        assertEquals(0, shownPage())
        assertTrue(tabs.getChildAt(0).isSelected)
        assertTrue(!tabs.getChildAt(1).isSelected)
    }
}
