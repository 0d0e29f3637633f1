/*
 * Handles taps in the add-menu list for item types 0, 2, 3 and 4, and does nothing for other
 * types. When VIP is required and the user is not VIP, it opens the VIP page. Otherwise it flips
 * the item's selected flag, appends a newly selected item to the shared HomeItems list, and
 * redraws the whole list.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.view.View
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.data.bean.Menu
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import listener.ItemClickListener

class MenuItemClickListener(val fragment: AddMenuFragment, val items: List<Menu>) : ItemClickListener {

    override fun onItemClick(item: Any, itemView: View, position: Int, view: View) {
        val menu = item as Menu
        when (menu.type) {
            0, 2, 3, 4 -> {
                // VIP-only items send non-VIP users to the VIP page
                if (AppStateHelper.isVipRequired() && !VipChecker.isVip(fragment.requireActivity())) {
                    PageNavigator(fragment.requireContext()).startFragment(VipFragment::class.java)
                } else {
                    // The flag is read from items[position], not from the passed item, so the
                    // adapter position must index the same list given to this listener.
                    items[position].selected = !items[position].selected
                    if (items[position].selected) {
                        if (HomeItems.items.isNotEmpty())
                            HomeItems.items.add(Cd(items[position].img, items[position].name, 0, items[position].packageName))
                    }
                    fragment.binding.recy.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
