// Stand-in for the com.ahzy.common VIP page base (billing not served): lists the goods, every payment answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.R
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.zalveren.floatingmenumaster.BR

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    open val vipIcon: Int? = null

    /** The list the goods are shown in (else getRecyclerView()). */
    open val PriceRecyclerViewRes: RecyclerView? = null

    open val wxTextView: TextView? = null

    open val extraTextView: TextView? = null

    open fun createLeftTextView(): TextView = TextView(requireContext())

    open fun createRightTextView(): TextView = TextView(requireContext())

    open fun getRecyclerView(): RecyclerView? = null

    open fun getTopBarLeftIconRes(): Int? = null

    open fun getTopBarRightIconRes(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goods = viewModel.goodInfoList.orEmpty()
        (PriceRecyclerViewRes ?: getRecyclerView())?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = object : CommonAdapter<GoodInfo>(itemVariableId = BR.goodInfo) {
                override fun getLayoutId(): Int = R.layout.item_good
            }.apply { submitList(goods.map { it.goodInfo }) }
        }
    }

    /** The WeChat pay dialog for the first good of the list; paying answers unpaid. */
    fun wxDialog() {
        val wrap = viewModel.goodInfoList?.firstOrNull() ?: return
        AlertDialog.Builder(requireContext())
            .setTitle("微信支付")
            .setMessage("${wrap.goodInfo.name} ￥${wrap.goodInfo.realPrice}")
            .setPositiveButton("支付") { _, _ ->
                viewModel.payChannel.value = PayChannel.WEPAY
                startPay(wrap)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Pays for the good through the chosen channel: no billing here, so it answers unpaid. */
    fun startPay(wrap: GoodInfoWrap) {
        Toast.makeText(requireContext(), AhzyVipViewModel.UNPAID, Toast.LENGTH_SHORT).show()
    }

    /** Registers the VIP page result launcher on the activity's registry when its owner is created. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var launcher: ActivityResultLauncher<Intent>? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip_result", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
