// Replacement for the com.ahzy.base list holder (not served): a holder with the item view's data binding, if any.
package com.ahzy.base.arch.list.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<VB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: VB? = DataBindingUtil.getBinding(itemView)
}
