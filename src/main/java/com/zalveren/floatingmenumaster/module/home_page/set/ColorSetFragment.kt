/*
 * Shows a one-row grid of eight fixed colours on a screen without the standard top bar, and wires
 * each swatch to a click listener that receives its position. The fragment binds itself and its
 * view model into the layout, fills colors, and installs an adapter that paints each cell from
 * that list. It then submits the same list to the adapter. It also requests an interstitial ad and
 * a native ad shown in the layout's container.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentColorSetBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ColorSetFragment : MYBaseFragment<FragmentColorSetBinding, ColorSetVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Palette read by position; onViewCreated appends to it, so it is not cleared between view
     * creations.
     */
    val colors = ArrayList<Int>()

    override val viewModel by viewModel<ColorSetVm>()

    override fun onViewCreated(
        v: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(v, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        colors.addAll(
            listOf(
                Color.parseColor("#26254B"),
                Color.parseColor("#000000"),
                Color.parseColor("#1B5AD8"),
                Color.parseColor("#4DB57B"),
                Color.parseColor("#FF5A5A"),
                Color.parseColor("#C56AE1"),
                Color.parseColor("#F4CA39"),
                Color.parseColor("#D8D8D8"),
            )
        )
        // Eight columns for eight colours keep the palette on a single row.
        binding.recy.layoutManager = GridLayoutManager(requireContext(), 8)
        binding.recy.adapter = object : CommonAdapter<Int>(
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, _, _, _ -> }
        ) {

            override fun getLayoutId(): Int {
                return R.layout.item_color
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val colorView = holder.itemView.findViewById<View>(R.id.color_view)
                // Paints from colors directly; the submitted list is this same object, so the
                // indexes agree.
                colorView.setBackgroundColor(colors[position])
                holder.itemView.setOnClickListener(ColorItemClickListener(this@ColorSetFragment, position))
            }
        }

        // This is called on the main thread, so runOnUiThread runs the block at once; the cast is
        // needed because adapter is typed as the base RecyclerView adapter.
        requireActivity().runOnUiThread {
            @Suppress("UNCHECKED_CAST")
            (binding.recy.adapter as CommonAdapter<Int>).submitList(colors)
        }

        showInterAd(this, "inter_color_set_ad")

        showNativeAd("native_color_set_ad", binding.adContainer)
    }

    override fun hasTopBar(): Boolean {
        return false
    }
}
