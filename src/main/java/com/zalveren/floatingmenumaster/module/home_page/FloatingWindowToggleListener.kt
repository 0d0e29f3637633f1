/*
 * Shows or closes the overlay window when the home page's switch is clicked. After the permission
 * check, the fragment's floatingToggledOn flag flips. The window is built through the fragment
 * only when HomeViewState holds no view, the flag is now on and floatingEnabled holds. Any other
 * case takes the closing path, which removes the stored view and clears it so the next opening
 * starts from null.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import kotlin.jvm.internal.Ref
import util.DialogMessageUtils

class FloatingWindowToggleListener(
    val fragment: HomePageFragment,
    val windowManagerRef: Ref.ObjectRef<WindowManager>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 检查悬浮窗权限
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
            // Without the overlay permission no window can be added: the user is told and nothing
            // changes.
            DialogMessageUtils.showMessage(fragment, "请先开启权限")
            return
        }

        // The flag flips here, so successive clicks alternate between showing and closing.
        fragment.floatingToggledOn = !fragment.floatingToggledOn

        // Example: with the flag off and no stored view, a click sets the flag on and opens the
        // window; the next click sets it off and closes it.
        if (HomeViewState.floatingView == null && fragment.floatingToggledOn && HomeViewState.floatingEnabled
        ) {
            // 显示悬浮窗
            fragment.binding.isOPen.setImageResource(R.mipmap.ic_dcxx)

            val context = fragment.context ?: return
            if (!fragment.isAdded) return

            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            fragment.createFloatingWindow(windowManager)

        } else {
            // 关闭悬浮窗
            fragment.binding.isOPen.setImageResource(R.mipmap.ic_dcdf)
            if (HomeViewState.floatingView != null) {
                windowManagerRef.element.removeView(HomeViewState.floatingView)
                HomeViewState.floatingView = null
            }
        }
    }
}
