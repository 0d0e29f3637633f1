/*
 * Starts HomeTabActivity under Robolectric and checks the screen it opens on and what a tab switch
 * records. The main looper is idled after each step so posted work settles before the asserts.
 * Koin is stopped after the test so the next test's application can start it afresh.
 */
package com.zalveren.floatingmenumaster

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The launcher opens on the home tab; a tab switch runs TabSelectionHandler. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherShowsHomeTabAndTabSwitchLoadsItsAd() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Exactly one fragment is visible at launch; single fails on none or several.
        val home = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(home is HomePageFragment)
        // Every visible non-empty text on screen, depth first, printed so a failing run shows what
        // was there.
        val screen = texts(activity.window.decorView)
        println("Screen of HomeTabActivity: $screen")
        assertTrue(screen.contains("使用前先开启必须权限"))

        activity.binding.tabhost.currentTab = 1
        ShadowLooper.idleMainLooper()
        // isFirst holds one flag per tab; after moving to index 1, only that slot is true.
        assertEquals(listOf(false, true, false, false), activity.isFirst.value)
    }

    /**
     * Visits only the visible subtree, since a non-visible view drops its whole branch. A
     * TextView, buttons included, gives its text unless the text is empty, and any other leaf
     * gives nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
