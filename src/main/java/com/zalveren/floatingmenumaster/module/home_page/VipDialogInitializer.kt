/*
 * Fills a VIP purchase dialog: it closes the dialog from the clear button, opens the protocol,
 * switches the pay channel between WeChat and Alipay, and starts payment for the wrapped good,
 * whose real price is shown on the button.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.app.Dialog
import com.ahzy.common.data.bean.GoodInfoWrap
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBinding

class VipDialogInitializer(
    private val fragment: HomePageFragment,
    private val wrap: GoodInfoWrap
) : (HomeVipDialogBinding, Dialog) -> Unit {
    override fun invoke(binding: HomeVipDialogBinding, dialog: Dialog) {
        binding.vipDialogClear.setOnClickListener { dialog.dismiss() }
        binding.protocol.setOnClickListener(VipClickListener(fragment))
        binding.vipWxQmuiLy.setOnClickListener(
            WeChatChannelClickListener(fragment, binding)
        )
        binding.vipZfbQmuiLy.setOnClickListener(
            AlipayChannelClickListener(fragment, binding)
        )
        // Pays for the good this dialog was opened for.
        binding.vipPay.setOnClickListener { fragment.startPay(wrap) }
        // 计算实际支付金额
        val realPrice = wrap.goodInfo.realPrice
        binding.vipPay.text = "立即开通并支付￥$realPrice"

        // The details come from the fragment's current selection, while the button price comes
        // from wrap.
        binding.goodInfo = fragment.selectedGoodInfo.value
    }
}
