/*
 * Shows a two-tab screen: a ViewPager whose pages are TestListFragment instances, linked to a tab
 * segment. The adapter's page count and page titles both come from tabTitles, so adding a title
 * adds a page. Data binding gets the fragment, the Koin-provided view model and the view lifecycle
 * owner.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ahzy.base.widget.itab.IQMUITabSegment
import com.zalveren.floatingmenumaster.databinding.FragmentTestTabBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import com.zalveren.floatingmenumaster.module.test_tab.test_list.TestListFragment
import indicator.TabIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestTabFragment : MYBaseFragment<FragmentTestTabBinding, TestTabViewModel>() {
    private val viewModelLazy by viewModel<TestTabViewModel>()
    val tabTitles = listOf("Tab栏一号", "Tab栏二号")
    override val viewModel: TestTabViewModel
        get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModelLazy
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        // Keeping as many off-screen pages as there are tabs keeps both pages alive instead of
        // rebuilding them when swiped away.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getItem(position: Int): Fragment {
                    // Each page is a TestListFragment told its tab index through the arguments
                    val fragment = childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        TestListFragment::class.java.name
                    )
                    val bundle = Bundle()
                    // Page 0 gets position 0 and page 1 gets position 1, matching tabTitles.
                    bundle.putInt("position", position)
                    fragment.arguments = bundle
                    return fragment
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabTitles[position]
                }

                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.setPrimaryItem(container, position, `object`)
                }
            }
        val indicatorDrawable = TabIndicatorDrawable(context)
        binding.tabLayout.setIndicatorDrawable(indicatorDrawable)
        binding.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Fixed)
        // Must come after the adapter is set, since the tabs are built from its page count and
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun hasTopBar(): Boolean {
        return false
    }
}
