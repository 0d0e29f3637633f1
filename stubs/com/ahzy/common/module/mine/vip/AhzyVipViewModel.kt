// Stand-in for the com.ahzy.common VIP page view model (billing not served): goods from goods.properties, every order answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import java.io.InputStreamReader
import java.math.BigDecimal
import java.util.Properties

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /** The goods of /goods.properties, in file order. */
    val goodInfoList: List<GoodInfoWrap>? = loadGoods()

    val payChannel = MutableLiveData(PayChannel.WEPAY)

    /** Shows the membership protocol. */
    fun showProtocol(fragment: Fragment) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(PROTOCOL_TITLE)
            .setMessage(PROTOCOL_TEXT)
            .setPositiveButton("确定", null)
            .show()
    }

    /** The Alipay order of the HuiFu dialog: no billing here, so it answers unpaid. */
    fun createZfbOrder(context: Context, payType: String, huiFu: Boolean) {
        Toast.makeText(context, UNPAID, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val UNPAID = "支付未完成"
        const val PROTOCOL_TITLE = "会员服务协议"
        const val PROTOCOL_TEXT = "开通会员即表示同意会员服务协议。"

        private fun loadGoods(): List<GoodInfoWrap> {
            val props = Properties()
            AhzyVipViewModel::class.java.getResourceAsStream("/goods.properties")?.use {
                props.load(InputStreamReader(it, Charsets.UTF_8))
            }
            val goods = mutableListOf<GoodInfoWrap>()
            var n = 1
            while (props.getProperty("good.$n.name") != null) {
                goods.add(
                    GoodInfoWrap(
                        GoodInfo(
                            props.getProperty("good.$n.name"),
                            BigDecimal(props.getProperty("good.$n.realPrice", "0"))
                        )
                    )
                )
                n++
            }
            return goods
        }
    }
}
