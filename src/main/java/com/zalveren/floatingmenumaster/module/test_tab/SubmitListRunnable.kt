/*
 * Hands a list of Collect items to the fragment's recy adapter, which must be a
 * CommonAdapter<Collect> or the cast throws.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect

class SubmitListRunnable(
    private val fragment: TestTab2Fragment,
    private val textList: List<Collect>
) : Runnable {
    override fun run() {
        val adapter =
            fragment.binding.recy.adapter as CommonAdapter<Collect>
        adapter.submitList(textList)
    }

}
