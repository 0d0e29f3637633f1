/*
 * Payment-result activity that lets its base class finish onCreate, then passes itself to
 * WeChatHandler.handleIntent.
 */
package com.zalveren.floatingmenumaster.wxapi

import android.os.Bundle

import com.ahzy.wechatloginpay.WeChatHandler

class WXPayEntryActivity : com.fuiou.pay.lib.bank.activity.payresult.WXPayEntryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeChatHandler.handleIntent(this)
    }
}
