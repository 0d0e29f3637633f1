/*
 * Shows the overlay-permission settings screen with no top bar and connects its data binding to
 * this fragment and to a PermissionSetVm that Koin supplies. On creation it binds the page, vm and
 * lifecycle owner, makes the back button use the activity's back handling and shows an
 * interstitial ad. On each resume it checks the overlay permission again and, when it is granted,
 * turns the switch icon on and sets the shared HomeViewState.floatingEnabled flag. A nested
 * adapter fills item_center_dialog rows with titles and icons from HomeItems.items.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.databinding.FragmentSetPermissionBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionSetFragment : MYBaseFragment<FragmentSetPermissionBinding, PermissionSetVm>() {
    /**
     * 获得一个vm
     */
    override val viewModel by viewModel<PermissionSetVm>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.vm = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout, such as the vm's
        // changeViewClick, update the views; without it, bound LiveData values would not refresh
        // the screen.
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        //插屏广告
        MYBaseFragment.showInterAd(this, "inter_permission_ad")
    }

    override fun onResume() {
        super.onResume()
        // The permission is granted in system settings, away from this screen, so it is checked
        // again each time the fragment resumes. Only the granted case is handled; otherwise the
        // switch icon and HomeViewState.floatingEnabled keep their current state.
        if (Settings.canDrawOverlays(requireContext())) {
            binding.clickIc.setImageResource(R.drawable.shape_switch_open)
            HomeViewState.floatingEnabled = true
        }
    }

    class CdRecycleAdapter protected constructor() :
        CommonAdapter<Cd>() {
        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Each row's views are found by id and filled from HomeItems.items at the same
            // position, so the position must be within that list's size or the index lookup
            // throws.
            val textView: TextView = holder.itemView.findViewById(R.id.textTv)
            val imageView: ImageView = holder.itemView.findViewById(R.id.textIv)
            val data = HomeItems.items
            textView.text = data[position].title
            imageView.setImageDrawable(data[position].ic)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_center_dialog
        }
    }
}
