/*
 * Selects Alipay as the pay channel in the fragment's view model and updates both channel icons in
 * the dialog to show that choice.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.view.View
import com.ahzy.common.data.bean.PayChannel
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBinding

class AlipayChannelClickListener(
    private val fragment: HomePageFragment,
    private val binding: HomeVipDialogBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.run {
            payChannel.value = PayChannel.ALIPAY
        }
        binding.zfbPayIcon.setImageResource(R.drawable.ic_ali_pay)
        // The WeChat icon is switched to its unselected image so only one channel looks chosen.
        binding.wxPayIcon.setImageResource(R.drawable.ic_wx_pay_unselect)
    }
}
