/*
 * A shared no-op function object for callers that need an action.
 */
package com.zalveren.floatingmenumaster.module.home_page

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
