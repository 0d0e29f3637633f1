// Stand-in for the HuiFu Alipay dialog (billing not served): a plain dialog whose pay button hands the pay type to toZfbPay's callback.
package com.ahzy.huifualipay

import android.app.AlertDialog
import android.content.Context

class HuiFuPayDialogBuilder(private val context: Context) {
    private var onZfbPay: ((String) -> Unit)? = null

    fun initData(): HuiFuPayDialogBuilder = this

    /** The callback the pay button calls with the pay type ("alipay"). */
    fun toZfbPay(callback: (String) -> Unit): HuiFuPayDialogBuilder {
        onZfbPay = callback
        return this
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle("支付宝支付")
        .setPositiveButton("去支付") { _, _ -> onZfbPay?.invoke(PAY_TYPE_ALIPAY) }
        .setNegativeButton("取消", null)
        .show()

    companion object {
        const val PAY_TYPE_ALIPAY = "alipay"
    }
}
