package com.zalveren.floatingmenumaster.module.home_page

import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.Application
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentHomePageBinding
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import kotlin.jvm.internal.Ref
import message.DialogMessageUtils

/**
 * Shows or closes the overlay window. windowManagerRef must hold the WindowManager the view was
 * added to, because removal goes through it.
 */
class FloatingWindowToggleListener(
    val fragment: HomePageFragment,
    val windowManagerRef: Ref.ObjectRef<WindowManager>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag flips first, so successive clicks alternate between showing and closing.
        fragment.hasShownDialog = !fragment.hasShownDialog

        // 检查悬浮窗权限
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
            // A missing overlay permission only shows a message; the method continues.
            DialogMessageUtils.showMessage(fragment, "请先开启权限")
        }

        if (HomeViewState.floatingView == null && fragment.hasShownDialog && HomeViewState.expanded
        ) {
            // 显示悬浮窗
            (fragment.getViewBinding() as FragmentHomePageBinding).isOPen.setImageResource(R.mipmap.ic_dcxx)

            // The icon has already switched before these early returns.
            val context = fragment.context ?: return
            if (!fragment.isAdded) return

            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val inflater = LayoutInflater.from(Application.INSTANCE.context)
            HomeViewState.floatingView =
                inflater.inflate(R.layout.layout_floating_window, null)
            HomeViewState.recyclerView =
                HomeViewState.floatingView?.findViewById<RecyclerView>(R.id.recyclerView1)

            // The overlay wraps its content and never takes focus, so key input stays with the app
            // beneath it.
            val params = WindowManager.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            // Starts 100 px from the window origin on each axis.
            params.x = 100
            params.y = 100

            // floatingView is set before addView, so a later click can remove it even if this call
            // throws.
            windowManager.addView(HomeViewState.floatingView, params)


            // 设置悬浮窗拖动
            val touchListener =
                FloatingViewTouchListener(params, windowManager, fragment)
            HomeViewState.floatingView?.setOnTouchListener(touchListener)

        } else {
            // 关闭悬浮窗
            (fragment.getViewBinding() as FragmentHomePageBinding).isOPen.setImageResource(R.mipmap.ic_dcdf)
            if (HomeViewState.floatingView != null) {
                windowManagerRef.element.removeView(HomeViewState.floatingView)
                HomeViewState.floatingView = null
            }
        }
    }
}
