/*
 * Click handler that switches the home page's pay choice to the WEPAY channel. It writes
 * payChannel on the fragment's view model, then swaps the two pay icons in the dialog binding.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.view.View
import com.ahzy.common.data.bean.PayChannel
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBinding

class WeChatChannelClickListener(
    private val fragment: HomePageFragment,
    private val binding: HomeVipDialogBinding
) : View.OnClickListener {
    /**
     * Sets WeChat Pay as the payment channel and swaps the icons so only WeChat shows as selected.
     */
    override fun onClick(v: View?) {
        // fragment.viewModel is read on each click, not once when the listener is built.
        fragment.viewModel.run {
            payChannel.value = PayChannel.WEPAY
        }
        binding.wxPayIcon.setImageResource(R.drawable.ic_wx_pay)
        binding.zfbPayIcon.setImageResource(R.drawable.ic_ali_pay_unselect)
    }
}
