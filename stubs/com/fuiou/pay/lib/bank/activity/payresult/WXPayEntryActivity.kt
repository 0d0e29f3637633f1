// Stand-in for the fuiou WeChat pay result page (not served): a plain activity the app's WeChat entry pages extend.
package com.fuiou.pay.lib.bank.activity.payresult

import android.app.Activity

open class WXPayEntryActivity : Activity()
