// Stand-in for the WeChat login/pay SDK handler (not served): keeps the intent it is handed and closes the entry page.
package com.ahzy.wechatloginpay

import android.app.Activity
import android.content.Intent

object WeChatHandler {
    /** The intent of the last entry page handed here. */
    @JvmField
    var lastIntent: Intent? = null

    @JvmStatic
    fun handleIntent(activity: Activity) {
        lastIntent = activity.intent
        activity.finish()
    }
}
