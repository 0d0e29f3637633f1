/*
 * Wraps a callback as a no-argument function that simply invokes it.
 */
package com.zalveren.floatingmenumaster.util

class SuccessCallbackAction(private val successCallBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        successCallBack()
    }
}
