package com.zalveren.floatingmenumaster.module.test_tab

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentDetailsBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DetailsFragment : MYBaseFragment<FragmentDetailsBinding, DetailsVm>() {

    override fun isPreloadEnabled() = false

    /**
     * The fragment's arguments become DetailsVm's bundle, so whatever navigates here must supply
     * "title", "time" and "position".
     */
    override val viewModel by viewModel<DetailsVm> {
        parametersOf(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        binding.back.setOnClickListener {
            findNavController().navigateUp() //返回上一个地址
        }

    }

    /**
     * This runs in onResume rather than onViewCreated, so the row's own image is re-applied each
     * time the page returns. A position outside 0..3 leaves the views as the layout set them.
     */
    override fun onResume() {
        super.onResume()
        when (viewModel.position) {
            0 -> {
                // The title holds the row's copied image Uri; without one the layout's own icon
                // stays in place.
                if (viewModel.title != null) {
                    binding.ic.setImageURI(Uri.parse(viewModel.title)) // 设置已选图标
                }
                binding.time.text = viewModel.time
                binding.title.text = viewModel.title
            }

            1 -> {
                binding.ic.setImageResource(R.drawable.study) //设置图标
                binding.time.text = viewModel.time
                binding.title.text = viewModel.title
            }

            2 -> {
                // 运动（ Id： 2）
                binding.ic.setImageResource(R.drawable.sport) // 设置图标
                binding.time.text = viewModel.time
                binding.title.text = viewModel.title
            }

            3 -> {
                // 休闲娱乐（ Id： 3）
                binding.ic.setImageResource(R.drawable.entertainment) //设置图标
                binding.time.text = viewModel.time
                binding.title.text = viewModel.title
            }

        }
    }


    companion object {

        const val DEFAULT_TAB_INDEX = 0
    }

}
