/*
 * Moves an overlay window with the finger and treats a short press as a tap that opens the
 * shortcut list. ACTION_DOWN stores the press point and its offset from the window origin.
 * ACTION_MOVE places the window by that offset through the WindowManager. ACTION_UP decides
 * between a tap and a drag. The window and the list are both read from the shared HomeViewState.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.zalveren.floatingmenumaster.module.home_page.HomePageFragment.CdRecycleViewAdapter
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import kotlin.math.abs

class FloatingViewTouchListener(
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val fragment: HomePageFragment
) : View.OnTouchListener {
    /**
     * Raw screen coordinates of the press, used on release to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Distance from the window's top-left corner to the finger, kept constant while dragging.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    @SuppressLint("NotifyDataSetChanged")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                offsetX = event.rawX - layoutParams.x
                offsetY = event.rawY - layoutParams.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: the window is at x=100 and the press is at rawX=130, so offsetX=30;
                // moving the finger to 200 sets x=170.
                layoutParams.x = (event.rawX - offsetX).toInt()
                layoutParams.y = (event.rawY - offsetY).toInt()
                windowManager.updateViewLayout(HomeViewState.floatingView, layoutParams)
            }

            MotionEvent.ACTION_UP -> {
                // Movement under 10 pixels on both axes counts as a tap.
                if (abs(event.rawX - downRawX) < 10 && abs(event.rawY - downRawY) < 10) {
                    // 点击事件
                    if (HomeViewState.recyclerView != null && HomeItems.items != null && fragment.isAdded()) {
                        val context = fragment.requireContext()
                        HomeViewState.recyclerView?.layoutManager = GridLayoutManager(context, 3)
                        HomeViewState.recyclerView?.adapter = CdRecycleViewAdapter(
                            ListHelper.getSimpleItemCallback(),
                            onItemClick = ShortcutClickListener(fragment, context)
                        )
                        fragment.requireActivity().runOnUiThread(ShortcutListRefresher())
                    }
                    HomeViewState.recyclerView?.visibility = View.VISIBLE
                    HomeViewState.recyclerView?.adapter?.notifyDataSetChanged()
                } else {
                    // 判断触摸点是否在窗口外
                    if (event.rawX < layoutParams.x || event.rawX > layoutParams.x + HomeViewState.floatingView!!.width || event.rawY < layoutParams.y || event.rawY > layoutParams.y + HomeViewState.floatingView!!.height) {
                        HomeViewState.recyclerView?.visibility = View.GONE // 窗口外点击时隐藏列表
                    }
                }
            }
        }
        // Returning false leaves the event to the view's own handling, so moves and releases
        // arrive only if that view accepts the press.
        return false
    }
}
