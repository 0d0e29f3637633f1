/*
 * Lets the user choose one of three ways to show a floating menu over other apps, and shows a grid
 * of shortcuts inside that menu. switchMode stores the choice in SetVm and
 * DensityUtils.floatingMode, then checks the overlay permission. With permission it removes any
 * overlay already held in HomeViewState, inflates a new one and adds it through WindowManager at a
 * position that depends on the mode; without permission it opens PermissionSetFragment. Mode 0
 * handles dragging itself and toggles the grid through cdRecycleView, while modes 1 and 2 hand
 * taps to ToggleClickListener. onResume redraws the selection icons from floatingMode.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.PageNavigator
import com.zalveren.floatingmenumaster.BR
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.databinding.FragmentSetBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import com.zalveren.floatingmenumaster.module.home_page.HomeItems
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DialogMessageUtils

class SetFragment : MYBaseFragment<FragmentSetBinding, SetVm>() {
    override val viewModel by viewModel<SetVm>()
    /**
     * Set by each switchMode branch that has the permission, and read by the mode 0 touch listener
     * each time it moves the overlay.
     */
    @JvmField
    var windowManager: WindowManager? = null
    /**
     * Position and flags of the current overlay. Mode 0's touch listener changes x and y on this
     * same object and passes it back to updateViewLayout, so replacing the field between events
     * changes what the listener moves.
     */
    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    override fun hasTopBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // page and vm are data-binding variables of the layout; the lifecycle owner lets bound
        // LiveData refresh the views while this fragment is alive.
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        // Only the page is popped; the overlay, held in HomeViewState, stays on screen.
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        view.findViewById<View>(R.id.menuColor).setOnClickListener {
            PageNavigator(requireContext()).startFragment(ColorSetFragment::class.java)
        }
        binding.alphaSeekBar.setOnSeekBarChangeListener(OpacitySeekBarListener(this))
        binding.sizeSeekBar.setOnSeekBarChangeListener(FloatingSizeListener(this))
        // Ads are requested each time the view is created, keyed by these placement names.
        MYBaseFragment.showInterAd(this, "inter_set_ad")
        showNativeAd("native_set_ad",binding.adContainer)
    }

    /**
     * InlinedApi is suppressed for TYPE_APPLICATION_OVERLAY, a constant that only exists from API
     * 26.
     */
    @SuppressLint("InlinedApi")
    fun switchMode(mode: Int) {
        // The mode is stored before the permission check, so SetVm holds the requested mode even
        // when the permission page opens instead of an overlay.
        viewModel.mode.value = mode
        when (mode) {
            0 -> {
                // Mode 0 changes the icons before the permission check, while modes 1 and 2 change
                // them only once the overlay can be drawn.
                binding. img1.setImageResource(R.mipmap.agree)
                binding.  img3.setImageResource(R.mipmap.unselect)
                binding. img2.setImageResource(R.mipmap.unselect)
                // Adding a TYPE_APPLICATION_OVERLAY window needs the draw-over-other-apps
                // permission; without it, the else branch sends the user to PermissionSetFragment.
                if (Settings.canDrawOverlays(requireContext())) {
                    // floatingMode is one higher than mode, so mode 0 stores 1; onResume reads
                    // this value back.
                    DensityUtils.floatingMode = 1
                    windowManager = (context?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
                    if (HomeViewState.floatingView!=null) {
                        // Any overlay left from an earlier call is detached first, so only one
                        // floating menu is on screen at a time.
                        windowManager?.removeView(HomeViewState.floatingView)
                        HomeViewState.floatingView = null
                    } else {
                        DialogMessageUtils.showMessage(this, "请先开启悬浮窗")
                    }
                    // Inflated with no parent, so the layout root's own params are dropped and the
                    // WRAP_CONTENT size given to addView applies.
                    HomeViewState.floatingView =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_home_float_menu, null)
                    HomeViewState.recyclerView =
                        HomeViewState.floatingView?.findViewById(R.id.menu_recycler)
                    // FLAG_NOT_FOCUSABLE leaves key input, such as the keyboard and the back key,
                    // with the window underneath; TRANSLUCENT allows see-through pixels in the
                    // overlay.
                    layoutParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    ).apply {
                        x = 100
                        y = 100
                    }
                    windowManager?.addView(HomeViewState.floatingView, layoutParams)
                    // The listener below captures this local, so every overlay made here starts
                    // with the grid hidden and keeps its own flag.
                    var isRecyclerViewVisible = false
                    HomeViewState.floatingView?.setOnTouchListener(object : View.OnTouchListener {
                        var dX = 0f
                        var dY = 0f

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            when (event?.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // Offset between the finger and the window origin. For
                                    // example, a finger at rawX 300 with x at 100 gives dX 200.
                                    dX = event.rawX - layoutParams!!.x
                                    dY = event.rawY - layoutParams!!.y
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    // Keeps that offset while dragging. With the finger moved to
                                    // rawX 350, x becomes 350 - 200 = 150, so the menu follows the
                                    // finger without jumping.
                                    layoutParams!!.x = (event.rawX - dX).toInt()
                                    layoutParams!!.y = (event.rawY - dY).toInt()
                                    windowManager!!.updateViewLayout(
                                        HomeViewState.floatingView,
                                        layoutParams!!
                                    )
                                }

                                // Every release toggles the grid, including the release that ends
                                // a drag.
                                MotionEvent.ACTION_UP -> {
                                    // 切换menuRecyclerView显示状态
                                    if (isRecyclerViewVisible) {
                                        HomeViewState.recyclerView?.visibility = View.GONE
                                    } else {
                                        // The grid's layout manager and adapter are rebuilt every
                                        // time it is opened, before it becomes visible.
                                        cdRecycleView()
                                        HomeViewState.recyclerView?.visibility = View.VISIBLE
                                        HomeViewState.recyclerView?.adapter?.notifyDataSetChanged()
                                    }
                                    isRecyclerViewVisible = !isRecyclerViewVisible
                                }
                            }
                            // Returning false leaves the event unconsumed, so the view's own touch
                            // handling also runs.
                            return false
                        }
                    })
                } else {
                    PageNavigator(requireContext()).startFragment(PermissionSetFragment::class.java)
                }
            }

            1 -> {
                if (Settings.canDrawOverlays(requireContext())) {
                    DensityUtils.floatingMode = 2
                    binding.img2.setImageResource(R.mipmap.agree)
                    binding.img3.setImageResource(R.mipmap.unselect)
                    binding.img1.setImageResource(R.mipmap.unselect)
                    windowManager = (context?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
                    if (HomeViewState.floatingView!=null) {
                        windowManager?.removeView(HomeViewState.floatingView)
                        HomeViewState.floatingView = null
                    } else {
                        DialogMessageUtils.showMessage(this, "请先开启悬浮窗")
                    }
                    HomeViewState.floatingView =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_home_float_menu, null)
                    HomeViewState.recyclerView =
                        HomeViewState.floatingView?.findViewById(R.id.menu_recycler)
                    layoutParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    ).apply {
                        x = 0
                        y = 500
                    }
                    windowManager?.addView(HomeViewState.floatingView, layoutParams)
                    // A mutable box whose element starts false; the listener gets it by reference,
                    // so it can read and flip the flag for this overlay.
                    val isRecyclerViewVisible = Ref.BooleanRef()
                    // Modes 1 and 2 attach a click listener instead of mode 0's drag handling, so
                    // nothing here moves these overlays on touch.
                    HomeViewState.floatingView?.setOnClickListener(ToggleClickListener(isRecyclerViewVisible, this, 0))
                } else {
                    PageNavigator(requireContext()).startFragment(PermissionSetFragment::class.java)
                }
            }

            2 -> {
                if (Settings.canDrawOverlays(requireContext())) {
                    DensityUtils.floatingMode = 3
                    binding.img3.setImageResource(R.mipmap.agree)
                    binding.img2.setImageResource(R.mipmap.unselect)
                    binding.img1.setImageResource(R.mipmap.unselect)
                    windowManager = (context?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
                    if (HomeViewState.floatingView!=null) {
                        windowManager?.removeView(HomeViewState.floatingView)
                        HomeViewState.floatingView = null
                    } else {
                        DialogMessageUtils.showMessage(this, "请先开启悬浮窗")
                    }
                    HomeViewState.floatingView =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_home_float_menu, null)
                    HomeViewState.recyclerView =
                        HomeViewState.floatingView?.findViewById(R.id.menu_recycler)
                    // Kept in a local so x can be set without null checks; layoutParams points to
                    // the same object.
                    val params = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    layoutParams = params
                    // The view is measured first, so it sits against the right edge, centred
                    // vertically.
                    HomeViewState.floatingView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    // For example, a display 1080 wide and a menu measured 120 wide give x = 960.
                    params.x = windowManager!!.defaultDisplay.width - HomeViewState.floatingView!!.measuredWidth
                    // For example, a display 2340 high and a menu 200 high give y = 1170 - 100 =
                    // 1070.
                    layoutParams?.y =
                        windowManager!!.defaultDisplay.height / 2 - HomeViewState.floatingView!!.measuredHeight / 2
                    windowManager?.addView(HomeViewState.floatingView, layoutParams)
                    val isRecyclerViewVisible = Ref.BooleanRef()
                    HomeViewState.floatingView?.setOnClickListener(ToggleClickListener(isRecyclerViewVisible, this, 0))
                } else {
                    PageNavigator(requireContext()).startFragment(PermissionSetFragment::class.java)
                }
            }

            else -> {}
        }
    }

    /**
     * The selection icons are rebuilt from DensityUtils.floatingMode because the fragment's views can
     * be recreated while the overlay stays. Any other value leaves the layout's own icons.
     */
    override fun onResume() {
        super.onResume()
        // Values 1, 2 and 3 match switchMode's modes 0, 1 and 2.
        when (DensityUtils.floatingMode) {
            1 -> {
                binding.img1.setImageResource(R.mipmap.agree)
                binding.img2.setImageResource(R.mipmap.unselect)
                binding.img3.setImageResource(R.mipmap.unselect)
            }

            2 -> {
                binding.img2.setImageResource(R.mipmap.agree)
                binding.img1.setImageResource(R.mipmap.unselect)
                binding.img3.setImageResource(R.mipmap.unselect)
            }

            3 -> {
                binding.img3.setImageResource(R.mipmap.agree)
                binding.img2.setImageResource(R.mipmap.unselect)
                binding.img1.setImageResource(R.mipmap.unselect)
            }
        }

    }


    fun cdRecycleView(){
        // isAdded guards requireContext and requireActivity below, which throw once the fragment
        // is detached. If any check fails, the grid is left as it was.
        if (HomeViewState.recyclerView != null && HomeItems.items != null&& isAdded) {
            val context = requireContext()
                HomeViewState.recyclerView?.layoutManager =
                    GridLayoutManager(context, 3)
                HomeViewState.recyclerView?.adapter =
                    object : CommonAdapter<Cd>(
                        BR.bean,
                        itemCallback = ListHelper.getSimpleItemCallback(),
                        onItemClickListener = SetItemClickHandler(this, context)) {
                        override fun onBindViewHolder(
                            holder: BaseViewHolder<ViewDataBinding>,
                            position: Int
                        ) {
                            // After the base binding sets BR.bean, the title and icon are written
                            // straight from HomeItems.items at the same position. The adapter's
                            // list must therefore follow HomeItems.items in order and be no longer
                            // than it.
                            super.onBindViewHolder(holder, position)
                            val mText = holder.itemView.findViewById<TextView>(R.id.text_item)
                            val mImg = holder.itemView.findViewById<ImageView>(R.id.image_item)
                            mText.text = HomeItems.items[position].title

                            mImg.setImageDrawable(HomeItems.items[position].ic)
                        }

                        override fun getLayoutId(): Int {
                            return R.layout.layout_home_content_item
                        }
                    }
            // runOnUiThread runs SetListSubmitter at once when called on the main thread and posts
            // it otherwise.
            requireActivity().runOnUiThread(SetListSubmitter())
        }
    }

    /**
     * The back key of the shortcut grid: moves the app's task to the back, so this page (which the
     * window's listeners hold) stays alive.
     */
    fun performBackAction() {
        requireActivity().moveTaskToBack(true)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
