package com.zalveren.floatingmenumaster.module.test_tab.test_list

import androidx.fragment.app.Fragment
import com.zalveren.floatingmenumaster.R

/**
 * One page of TestTabFragment's pager; its tab index comes in the "position" argument.
 */
class TestListFragment : Fragment(R.layout.test_fragment_list)
