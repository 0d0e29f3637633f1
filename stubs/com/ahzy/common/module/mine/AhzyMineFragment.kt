// Stand-in for the com.ahzy.common mine page base (not served): the fragment_mine page, the app's subclass fills it.
package com.ahzy.common.module.mine

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.R

abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    override val layoutRes: Int? = R.layout.fragment_mine

    open val mineView: TextView? = null
}
