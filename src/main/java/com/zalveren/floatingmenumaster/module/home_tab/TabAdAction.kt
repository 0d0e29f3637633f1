/*
 * Callback that flags one tab in the activity's isFirst by publishing a copied list with index
 * tabId set to true.
 */
package com.zalveren.floatingmenumaster.module.home_tab

/**
 * Runs when a tab's ad has loaded: marks the tab in isFirst, so TabSelectionHandler loads no more
 * ads for it.
 */
class TabAdAction(private val activity: HomeTabActivity, private val tabId: Int) : () -> Unit {
    override fun invoke() {
        activity.isFirst.value = activity.isFirst.value!!.toMutableList().also { it[tabId] = true }
    }
}
