// Stand-in for the com.ahzy.common VIP/sign-in state (billing and sign-in not served): not VIP and signed out unless a test sets them.
package com.ahzy.common

import android.content.Context

object VipChecker {
    @JvmField
    var vip = false

    @JvmField
    var loggedIn = false

    @JvmStatic
    fun isVip(context: Context): Boolean = vip

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = loggedIn
}
