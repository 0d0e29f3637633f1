/*
 * Pushes the shared HomeItems list into the home page's recycler adapter. That adapter must
 * already be set in HomeViewState as a CommonAdapter of Cd before this runs.
 */
package com.zalveren.floatingmenumaster.module.home_page

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState

class ShortcutListRefresher() : Runnable {

    override fun run() {
        val adapter = HomeViewState.recyclerView?.adapter as CommonAdapter<Cd>
        adapter.submitList(HomeItems.items) // 使用最新的 List
    }
}
