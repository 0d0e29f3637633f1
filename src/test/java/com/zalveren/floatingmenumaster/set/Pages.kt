package com.zalveren.floatingmenumaster.set

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import com.zalveren.floatingmenumaster.module.home_page.set.DensityUtils
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Opens a page as the app does (PageNavigator -> ContainerActivity) and returns its activity and fragment. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> openPage(cls: Class<F>): Pair<ActivityController<ContainerActivity>, F> {
    PageNavigator(RuntimeEnvironment.getApplication()).startFragment(cls)
    val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    ShadowLooper.idleMainLooper()
    return controller to controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as F
}

/** The fragment class of the page started last through PageNavigator, if any. */
fun startedPage(): String? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS)

fun resId(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

/** Binds item [position] of a list as the list would and returns its view. */
@Suppress("UNCHECKED_CAST")
fun itemView(list: RecyclerView, position: Int): View {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(list, 0)
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

/** The statics the pages share. */
fun resetShared() {
    HomeItems.items.clear()
    HomeViewState.floatingView = null
    HomeViewState.recyclerView = null
    HomeViewState.expanded = false
    DensityUtils.count = 0
    VipChecker.vip = false
}
