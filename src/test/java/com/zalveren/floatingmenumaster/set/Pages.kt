/*
 * Builds HomeTabActivity under Robolectric, clicks through its views the way a user would, and
 * turns each intent the app started into a real ContainerActivity holding the fragment that the
 * intent names. Started intents queue on the application's shadow, and each read removes the
 * intent it returns, so callers must take intents as they come or drain them first. resetShared
 * clears the statics the pages share, and tests call it both before and after they run.
 */
package com.zalveren.floatingmenumaster.set

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.VipChecker
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.AddMenuFragment
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment
import com.zalveren.floatingmenumaster.module.home_page.set.ColorSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.DensityUtils
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment
import com.zalveren.floatingmenumaster.module.home_tab.HomeTabActivity
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The launcher's home page, as HomeTabActivity opens it. */
fun homePage(): HomePageFragment {
    // setup runs the activity through create, start and resume. Idling the main looper then lets
    // posted fragment transactions attach the home page.
    val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    // single() fails if the home page is not attached or is attached twice.
    return activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
}

/** The page started last through PageNavigator, in its ContainerActivity. */
fun <F : Fragment> startedPage(cls: Class<F>): Pair<ActivityController<ContainerActivity>, F> {
    // The consumed intent carries the fragment class as an extra, and the ContainerActivity built
    // from it shows that fragment.
    val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    ShadowLooper.idleMainLooper()
    // The page sits in android.R.id.content. The cast throws if a different class is shown, and !!
    // throws if nothing is shown.
    return controller to cls.cast(controller.get().supportFragmentManager.findFragmentById(android.R.id.content))!!
}

/** Opens a page as a user does: from the launcher's home page, through the view that starts it. */
fun <F : Fragment> openPage(cls: Class<F>): Pair<ActivityController<ContainerActivity>, F> {
    val home = homePage().requireView()
    // SetFragment and ColorSetFragment fall through to setMenu, since the colour page is reached
    // through the set page.
    home.findViewById<View>(when (cls) {
        AddMenuFragment::class.java -> R.id.addMenu
        PermissionSetFragment::class.java -> R.id.permissionBut
        VipFragment::class.java -> R.id.vipIc
        else -> R.id.setMenu
    }).performClick()
    if (cls == ColorSetFragment::class.java) {
        // Consumes the set page's intent and clicks its colour entry, leaving the colour page's
        // intent for the return line.
        startedPage(SetFragment::class.java).second.requireView().findViewById<View>(R.id.menuColor).performClick()
    }
    return startedPage(cls)
}

/** Forgets the activities started so far. */
fun drainStarted() {
    // Reads until null, which empties the queue of started intents.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
}

/** The fragment class of the page started last through PageNavigator, if any. */
fun startedPage(): String? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS)

/**
 * Robolectric's shadow records the resource a drawable was created from, so the tests can compare
 * icons by id.
 */
fun resId(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

/** Binds item [position] of a list as the list would and returns its view. */
@Suppress("UNCHECKED_CAST")
fun itemView(list: RecyclerView, position: Int): View {
    // The unchecked cast lets createViewHolder and bindViewHolder accept the adapter's own holder
    // type.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // View type 0 is always used. Each call binds a fresh holder outside the list, so click
    // listeners set during binding are present without a layout.
    val holder = adapter.createViewHolder(list, 0)
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

/** The statics the pages share. */
fun resetShared() {
    // Empties the grid's items, drops the window and grid, turns the floating switch off, sets
    // mode 0 and clears VIP.
    HomeItems.items.clear()
    HomeViewState.floatingView = null
    HomeViewState.recyclerView = null
    HomeViewState.floatingEnabled = false
    DensityUtils.floatingMode = 0
    VipChecker.vip = false
}
