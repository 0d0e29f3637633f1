// Replacement for the com.ahzy.base list adapter (not served): inflates getLayoutId(), binds item/listener/position, forwards clicks.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listener.ItemClickListener

/**
 * The list given to submitList is kept as it is (no copy) and redrawn whole, so itemCallback is not used for diffing.
 */
abstract class CommonAdapter<T>(
    private val itemVariableId: Int = 0,
    private val listenerVariableId: Int = 0,
    private val positionVariableId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>? = null,
    private val onItemClickListener: ItemClickListener? = null
) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    var currentList: List<T> = emptyList()
        private set

    abstract fun getLayoutId(): Int

    open fun submitList(list: List<T>?) {
        currentList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        val tag = view.tag
        // DataBindingUtil.bind throws on a view that is not a data binding layout, so plain
        // layouts are left unbound. Their holder's binding is then null, and onBindViewHolder sets
        // no variables, though the click is still forwarded.
        if (tag is String && tag.startsWith("layout/")) {
            DataBindingUtil.bind<ViewDataBinding>(view)
        }
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = currentList[position]
        holder.binding?.let {
            if (itemVariableId != 0) it.setVariable(itemVariableId, item)
            if (listenerVariableId != 0) it.setVariable(listenerVariableId, onItemClickListener)
            if (positionVariableId != 0) it.setVariable(positionVariableId, position)
            it.executePendingBindings()
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(item as Any, holder.itemView, position, holder.itemView)
        }
    }
}
