/*
 * Deletes the entry at a fixed position from the shared HomeItems list, shows a success message,
 * then makes the fragment's grid redraw every row.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.view.View
import util.DialogMessageUtils

class DeleteClickListener(
    private val position: Int,
    private val fragment: HomePageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        HomeItems.items.removeAt(position)
        DialogMessageUtils.showMessage(
            fragment,
            "删除成功"
        )
        val adapter = fragment.binding.cdRecy.adapter

        adapter?.notifyDataSetChanged()
    }
}
