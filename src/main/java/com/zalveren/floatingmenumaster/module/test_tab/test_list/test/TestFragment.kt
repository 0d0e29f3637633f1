/*
 * Gives the test page its view model and hands both to the layout's data binding once the view
 * exists.
 */
package com.zalveren.floatingmenumaster.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import com.zalveren.floatingmenumaster.databinding.FragmentTestBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestFragment : MYBaseFragment<FragmentTestBinding, TestViewModel>() {

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment.
     */
    override val viewModel by viewModel<TestViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // The view's lifecycle is used rather than the fragment's, so bound LiveData stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
