/*
 * Toggles the shared HomeViewState list on click, or runs a dialog button action, depending on
 * mode. The open flag lives in the Ref.BooleanRef passed in, so the caller sees each flip.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.view.View
import androidx.fragment.app.Fragment
import com.rainy.dialog.SweetDialog
import kotlin.jvm.internal.Ref

class ToggleClickListener(
    isOpen: Ref.BooleanRef,
    fragment: SetFragment,
    private val mode: Int
) : View.OnClickListener {

    private val target: Any = isOpen
    private val fragment: Fragment = fragment
    
    override fun onClick(v: View?) {
        // Mode 0 toggles the shortcut list; any other mode handles a SweetDialog button click
        when (mode) {
            0 -> {
                val isOpen = target as Ref.BooleanRef
                val setFragment = fragment as SetFragment
                // When the list is shown, hide it. When it is hidden, rebuild it through
                // cdRecycleView first, then show it and refresh every row. The flag flips after
                // either branch.
                if (isOpen.element) {
                    HomeViewState.recyclerView?.visibility = View.GONE
                } else {
                    setFragment.cdRecycleView()
                    HomeViewState.recyclerView?.visibility = View.VISIBLE
                    HomeViewState.recyclerView?.adapter?.notifyDataSetChanged()
                }
                isOpen.element = !isOpen.element
            }
            else -> {
                val wrapper = target as SweetDialog.Wrapper
                val dialogFragment = fragment as SweetDialog
                // The dialog is dismissed before the callback runs, and only when the wrapper asks
                // for it.
                if (wrapper.dismiss) {
                    dialogFragment.dialog?.dismiss()
                }
                wrapper.callback?.invoke()
            }
        }
    }
}
