/*
 * Activity that sets a data-bound content view, fills its tab host with four fragment tabs, and
 * routes each tab change to a TabSelectionHandler. Its public fields are shared with that handler
 * and with TabAdAction, and isFirst holds one flag per tab in the order the tabs are added.
 */
package com.zalveren.floatingmenumaster.module.home_tab

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentTabHomeBinding
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment
import com.zalveren.floatingmenumaster.module.mine.MineFragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2Fragment
import com.zalveren.floatingmenumaster.module.test_tab.TestTabFragment

/**
 * The launcher: four tabs (home, collection, mine, test tabs) in a tab host. TabSelectionHandler
 * runs on every tab switch and loads the tab's ad.
 */
class HomeTabActivity : AppCompatActivity() {

    lateinit var binding: FragmentTabHomeBinding

    /**
     * With type set, each tab loads its ad until TabAdAction marks it in isFirst.
     */
    @JvmField
    var type = true

    /**
     * Four entries for four tabs; TabAdAction writes a changed copy by index, so adding a tab
     * needs another entry here.
     */
    @JvmField
    val isFirst = MutableLiveData<List<Boolean>>(listOf(false, false, false, false))

    @JvmField
    val adPlacementId = "inter_tab_ad"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        val tabHost = binding.tabhost
        // setup must come before addTab, because it gives the host its fragment manager and the
        // container id that tab fragments go into.
        tabHost.setup(this, supportFragmentManager, R.id.tabContent)
        // The first tab added is the one shown at start.
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("首页"), HomePageFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("collect").setIndicator("收藏"), TestTab2Fragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("我的"), MineFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("test").setIndicator("测试"), TestTabFragment::class.java, null)
        val handler = TabSelectionHandler(this)
        // The listener is set after all tabs are added, so the automatic selection of tab 0 during
        // the first addTab never reaches the handler; the handler gets the index from currentTab,
        // 0 to 3.
        tabHost.setOnTabChangedListener { handler.onTabSelected(tabHost.currentTab) }
    }
}
