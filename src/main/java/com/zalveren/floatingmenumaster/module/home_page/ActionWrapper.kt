/*
 * Adapts a stored lambda into a function object that forwards each call.
 */
package com.zalveren.floatingmenumaster.module.home_page

class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
