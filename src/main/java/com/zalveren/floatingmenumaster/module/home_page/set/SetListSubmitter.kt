/*
 * Runnable that submits HomeItems.items to the shared list's adapter. The cast throws if the list
 * or its adapter is missing.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.module.home_page.HomeItems

class SetListSubmitter : Runnable {
    
    override fun run() {
        val adapter = HomeViewState.recyclerView?.adapter as CommonAdapter<Cd>
        adapter.submitList(HomeItems.items)
    }
}
