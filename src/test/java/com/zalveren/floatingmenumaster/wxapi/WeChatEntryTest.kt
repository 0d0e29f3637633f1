/*
 * Builds each WeChat entry activity with an intent whose command-type extra is the class's own
 * simple name, and checks after create that WeChatHandler.lastIntent carries that extra and that
 * the activity is already finishing.
 */
package com.zalveren.floatingmenumaster.wxapi

import android.app.Activity
import android.content.Intent
import com.ahzy.wechatloginpay.WeChatHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Both WeChat entry pages hand their intent to the WeChat stand-in on create. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    @After
    fun tearDown() {
        // lastIntent is static, so clearing it keeps one test's intent from being seen in another.
        WeChatHandler.lastIntent = null
        stopKoin()
    }

    @Test
    fun entryPagesHandTheirIntentOn() {
        for (cls in listOf<Class<out Activity>>(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // A value that differs for each class tells the two loop passes apart, so an intent
            // left from the first pass cannot satisfy the second.
            val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("_wxapi_command_type", cls.simpleName)
            val activity = Robolectric.buildActivity(cls, intent).create().get()
            assertEquals(cls.simpleName, WeChatHandler.lastIntent?.getStringExtra("_wxapi_command_type"))
            assertTrue(activity.isFinishing)
        }
    }
}
