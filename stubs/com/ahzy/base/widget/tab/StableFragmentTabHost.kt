// Replacement for the com.ahzy fragment tab host (not served): one fragment a tab, shown on selection, the others hidden (kept).
package com.ahzy.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class TabInfo(val tag: String, val cls: Class<out Fragment>, val args: Bundle?) {
        var fragment: Fragment? = null
    }

    private val tabs = mutableListOf<TabInfo>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private var changeListener: OnTabChangeListener? = null
    private var shownTag: String? = null

    /** The layout holds the tab row (tabs) and the (empty) tab content frame (tabcontent) TabHost needs. */
    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        fragmentManager = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    /** The listener hears of a change after the fragments are switched. */
    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        changeListener = l
    }

    fun addTab(tabSpec: TabSpec, cls: Class<out Fragment>, args: Bundle?) {
        tabSpec.setContent { View(context) }
        val info = TabInfo(tabSpec.tag, cls, args)
        info.fragment = fragmentManager.findFragmentByTag(info.tag)
        tabs.add(info)
        addTab(tabSpec)
        // TabHost selects its first tab as it is added; a host that does not (Robolectric's) gets it shown here.
        if (shownTag == null) {
            onTabChanged(info.tag)
        }
    }

    override fun onTabChanged(tabId: String) {
        val selected = tabs.firstOrNull { it.tag == tabId }
        val transaction = fragmentManager.beginTransaction()
        for (info in tabs) {
            val fragment = info.fragment
            if (info === selected) {
                if (fragment == null) {
                    val created = fragmentManager.fragmentFactory.instantiate(context.classLoader, info.cls.name)
                    created.arguments = info.args
                    info.fragment = created
                    transaction.add(containerId, created, info.tag)
                } else {
                    transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
            } else if (fragment != null) {
                // A hidden page is paused, so it hears that it is no longer seen.
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
        shownTag = tabId
        changeListener?.onTabChanged(tabId)
    }
}
