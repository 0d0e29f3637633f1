/*
 * Runs the home page: a switch that adds or removes a floating overlay window, buttons that open
 * the permission, settings, add-menu and VIP pages, an image banner, and a list of shortcut
 * entries. Two pieces of state outlive any one fragment: HomeItems.items holds the entries, and
 * HomeViewState.floatingView holds the current window. onViewCreated fills the built-in entries
 * and wires the listeners and adapters. onResume then redraws whatever may have changed while
 * another page was open. Both the toggle and onResume read HomeViewState.floatingView to decide
 * whether the window is on.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.Application
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Cd
import com.zalveren.floatingmenumaster.databinding.FragmentHomePageBinding
import com.zalveren.floatingmenumaster.databinding.HomeVipDialogBinding
import com.zalveren.floatingmenumaster.module.home_page.set.DensityUtils
import com.zalveren.floatingmenumaster.module.home_page.set.HomeViewState
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.SetFragment
import com.zalveren.floatingmenumaster.module.mine.vip.VipFragment
import com.rainy.dialog.bindDialog
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import listener.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DialogMessageUtils

/**
 * The fragment is handed to the view model through setViewModelAction, to the layout as the page
 * variable, and to the floating window's touch listener, so those objects can call back into it.
 */
class HomePageFragment : AhzyVipFragment<FragmentHomePageBinding, HomePageViewModel>() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Koin's viewModel delegate resolves the view model lazily on first access, scoped to this
     * fragment.
     */
    override val viewModel by viewModel<HomePageViewModel>()


    @SuppressLint("SetTextI18n")
    override fun onUserVisibleChanged(isVisible: Boolean) {
        super.onUserVisibleChanged(isVisible)
        // Pages that are being hidden do nothing here; only a change to visible goes on to the VIP
        // check.
        if (!isVisible) return
        // Runs each time the page shows. For a non-VIP user with the prompt enabled, each good
        // whose name contains either marker opens its own bottom dialog. Several matches open
        // several dialogs, and the prompt comes back each time the page shows.
        viewModel.goodInfoList?.let {
            it.forEach{ goodInfoWrap ->
                if(!VipChecker.isVip(requireActivity())){
                    if (AppStateHelper.isVipPromptEnabled()) {
                        if( goodInfoWrap.goodInfo.name?.contains("永久") == true ||  goodInfoWrap.goodInfo.name?.contains("终生") == true){

                            // The matching good is stored before its dialog opens, so with several
                            // matches this ends up holding the last one.
                            selectedGoodInfo.value =  goodInfoWrap.goodInfo
                            bindDialog<HomeVipDialogBinding> {
                                layoutId=R.layout.dialog_vip2
                                setGravity(Gravity.BOTTOM)
                                setCancelOutside(false)
                                setCancelBack(false)
                                setWidthScale(1F)
                                // The dialog's content setup is left to VipDialogInitializer,
                                // which receives this fragment and the matching wrap.
                                action = VipDialogInitializer(this@HomePageFragment,
                                    goodInfoWrap)
                            }.show(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the good most recently offered in a VIP dialog; it is written only in
     * onUserVisibleChanged.
     */
    val selectedGoodInfo =
        MutableLiveData<GoodInfo>()

    var floatingToggledOn = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the view model before the binding variables are set.
        viewModel.setViewModelAction(this)
        binding.page = this  // 这里的 this 就是 HomePageFragment 实例
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this

        topBar?.setTitle("")
        // 获取 WindowManager 来添加或移除悬浮窗
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Icons for the three built-in entries, loaded only to seed the list below.
        val home = ContextCompat.getDrawable(requireContext(),R.drawable.ic_ft_home_fill)
        val menu = ContextCompat.getDrawable(requireContext(),R.drawable.tb_ft_menu_fill)
        val lock = ContextCompat.getDrawable(requireContext(),R.drawable.ic_ft_lock_fill)

        // The list is seeded only when it is empty, because it outlives the fragment. The first
        // view adds 3 entries; a later onViewCreated finds 3 or more and adds none, so nothing is
        // duplicated.
        if(HomeItems.items.isNullOrEmpty()){
            HomeItems.items.add(Cd(home, "Home键头", R.mipmap.ic_del))
            HomeItems.items.add(Cd(menu, "任务键", R.mipmap.ic_del))
            HomeItems.items.add(Cd(lock, "返回键", R.mipmap.ic_del))
        }

        // Each click takes one of three paths: remove a window that is showing, stop with a
        // message when the overlay permission is missing, or create the window and leave for the
        // home screen.
        binding.isOPen.setOnClickListener {

            // 如果悬浮窗已经显示，则移除它

            if (HomeViewState.floatingView != null) {
                // The reference is cleared right after removal, so the next click takes the create
                // path and onResume shows the off icon.
                windowManager.removeView(HomeViewState.floatingView)
                HomeViewState.floatingView = null
                //恢复 UI 状态
                binding.isOPen.setImageResource(R.mipmap.suo_kai)
            } else if (!Settings.canDrawOverlays(requireContext())) {
                // Without the overlay permission no window can be added: the user is told.
                DialogMessageUtils.showMessage(this, "请先开启权限")
            } else {

                // 如果悬浮窗没有显示，则创建并显示它
                createFloatingWindow(windowManager)
                //状态变更 UI 更新
                binding.isOPen.setImageResource(R.mipmap.suo_bi)
                // On the main thread runOnUiThread runs the block at once, so the home screen
                // starts right after the window is added.
                requireActivity().runOnUiThread {
                    moveToHome()
                }
            }
        }
        // The button opens the same page whatever onResume has written on it.
        binding.permissionBut.setOnClickListener {
            PageNavigator(requireContext()).startFragment(PermissionSetFragment::class.java)
        }
        view.findViewById<View>(R.id.setMenu).setOnClickListener {
            PageNavigator(requireContext()).startFragment(SetFragment::class.java)
        }
        view.findViewById<View>(R.id.addMenu).setOnClickListener {
            PageNavigator(requireContext()).startFragment(AddMenuFragment::class.java)
        }
        binding.vipIc.setOnClickListener {
            PageNavigator(requireContext()).startFragment(VipFragment::class.java)
        }

        // Banner items are drawable resource ids. Each item's root view is cast to ImageView, so
        // item_banner's root must be one. Taps on items do nothing.
        val adapter = object : CommonAdapter<Int>(itemCallback = ListHelper.getSimpleItemCallback(),
                                                  onItemClickListener = { _, _, _, _ -> }) {
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                (holder.itemView as ImageView).setImageResource(currentList[position])
            }
            override fun getLayoutId(): Int = R.layout.item_banner
        }
        // Three banner pages, all showing the same image.
        val items: List<Int> = listOf(R.mipmap.cb, R.mipmap.cb, R.mipmap.cb)
        adapter.submitList(items)

        binding.apply {
            // 初始化Indicator
            val pointIndicator = IndicatorView(requireContext(), null).apply {
                // Style and spacing set to 0, with a dot radius of 2.
                indicatorStyle = 0
                indicatorSpacing = 0
                indicatorRadius = 2f
            }

            homeBanner.viewPager2.setPageTransformer(ScaleInTransformer())
            // 替换已有的指示器
            homeBanner.indicator?.let { homeBanner.removeView(it.view) }
            homeBanner.indicator = pointIndicator
            homeBanner.addView(pointIndicator.view, pointIndicator.params)
            homeBanner.adapter = adapter
        }

        // The shortcut list is vertical and shows every entry in HomeItems.items.
        binding.cdRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.cdRecy.adapter = object :
            CommonAdapter<Cd>(itemCallback = ListHelper.getSimpleItemCallback(),
                                        onItemClickListener = { _, _, _, _ -> }){
            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // 绑定数据到ViewHolder的视图上
                val img = holder.itemView.findViewById<ImageView>(R.id.img)
                val title = holder.itemView.findViewById<TextView>(R.id.title)
                // The trailing icon of each row, which serves as the delete button for entries
                // after the built-in ones.
                val des = holder.itemView.findViewById<ImageView>(R.id.des)
                // Rows read HomeItems.items by position; it is also the submitted list, so
                // notifyDataSetChanged makes them pick up changes to that shared list.
                img.setImageDrawable(HomeItems.items[position].ic)
                des.setImageResource(HomeItems.items[position].pic)
                title.text = HomeItems.items[position].title
                // Rows 0–2 are the three built-in entries added above; only rows after them get
                // the active delete icon and a DeleteClickListener for their position. Each bind
                // resets the icon (above) and the listener (below), so a recycled row never keeps
                // the active ones.
                des.setOnClickListener(null)
                if(position > 2){ // 添加 - 事件
                    des.setImageResource(R.mipmap.ic_del_active)
                    // The listener receives the row position at bind time along with this
                    // fragment.
                    des.setOnClickListener(DeleteClickListener(position,this@HomePageFragment))
                }
            }
            override fun getLayoutId(): Int = R.layout.item_home_ic

        }.apply { submitList(HomeItems.items) }

    }

    /**
     * The page may come back from the permission, settings, add-menu or VIP pages, so every state
     * those can change is redrawn here.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // 判断权限 ： 根据权限提供不同的显示

        if (Settings.canDrawOverlays(requireContext())) {
            binding.permission.text = "已开启权限"
            binding.permissionBut.text = "关闭权限"

        } else {
            binding.permission.text = "使用前先开启必须权限"
            binding.permissionBut.text = "前往开启"
        }

        // Redraws every row from HomeItems.items, picking up entries changed while another page
        // was showing.
        binding.cdRecy.adapter?.notifyDataSetChanged()

        // vipText follows VIP status alone. vipIc's final visibility is set by the isVipIconHidden
        // check further down, which runs after this block.
        if(VipChecker.isVip(requireContext())){
            binding.vipIc.visibility = View.GONE
            binding.vipText.visibility = View.VISIBLE
        }else{
            binding.vipIc.visibility = View.VISIBLE
            binding.vipText.visibility = View.GONE
        }
        // Modes 1 to 3 set a label. Mode 0 and any other value leave homeText as it already was.
        when(DensityUtils.floatingMode){
            0->{

            }
            1->{
                binding.homeText.setText("可自动移动")
            }
            2->{
                binding.homeText.setText("固定位置")
            }
            3->{
                binding.homeText.setText("自动贴边")
            }
        }

        if(AppStateHelper.isVipIconHidden()){
            binding.vipIc.visibility = View.GONE
        }else{
            binding.vipIc.visibility = View.VISIBLE
        }
        // 判断小球显示状态
        val ic = if(HomeViewState.floatingView != null)
            R.mipmap.suo_bi else R.mipmap.suo_kai
        binding.isOPen.setImageResource(ic)
    }

    /**
     * Hooks required by the base class: plain text views, no list, no top bar, and icon resource
     * 0.
     */
    override fun createLeftTextView(): TextView = TextView(requireContext())
    override fun createRightTextView(): TextView = TextView(requireContext())
    override fun getRecyclerView(): RecyclerView? = null
    override fun hasTopBar(): Boolean = false
    override fun getTopBarLeftIconRes(): Int? = 0
    override fun getTopBarRightIconRes(): Int? = 0

    /**
     * Adds layout_floating_window to wm and makes it draggable. HomeViewState keeps the window and
     * its shortcut grid.
     */
    fun createFloatingWindow(wm: WindowManager) {
        // The view is inflated with the context from Application.INSTANCE rather than the
        // fragment's.
        val inflater = LayoutInflater.from(Application.INSTANCE.context)
        HomeViewState.floatingView =
            inflater.inflate(R.layout.layout_floating_window, null)
        HomeViewState.recyclerView =
            HomeViewState.floatingView?.findViewById<RecyclerView>(R.id.recyclerView1)

        // Wraps its content. The overlay type needs the permission checked before this call.
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath. A translucent format
        // allows transparent pixels.
        val params = WindowManager.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Starting offset of 100 px on each axis. This params object is also handed to the touch
        // listener.
        params.x = 100
        params.y = 100

        // The view must be attached before its listener is set; addView throws if the overlay
        // permission is missing.
        wm.addView(HomeViewState.floatingView, params)

        // 设置悬浮窗拖动
        val touchListener =
            FloatingViewTouchListener(params, wm, this)
        HomeViewState.floatingView?.setOnTouchListener(touchListener)
    }

    /**
     * Starts the home screen, outside this app's task.
     */
    fun moveToHome() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // NEW_TASK is needed to launch the launcher as its own task rather than inside this app's
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The back key of the shortcut grid: moves the app's task to the back, so this page (which the
     * window's listeners hold) stays alive.
     */
    fun goBack() {
        // With true, the task moves back even when this activity is not its root.
        requireActivity().moveTaskToBack(true)
    }


    /**
     * A nested adapter with no link to the fragment. It binds item_cd rows by position straight
     * from HomeItems.items rather than from the list submitted to it.
     */
    class CdRecycleViewAdapter(simpleItemCallback: DiffUtil.ItemCallback<Cd>,
                               onItemClick: ItemClickListener
                               ): CommonAdapter<Cd>(itemCallback = simpleItemCallback, onItemClickListener = onItemClick){

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // 绑定数据到ViewHolder的视图上
            val title = holder.itemView.findViewById<TextView>(R.id.cd_title)
            val img = holder.itemView.findViewById<ImageView>(R.id.cd_img)
            // Indexing the shared list by position means the submitted list must match
            // HomeItems.items in order and length. A longer submitted list throws
            // IndexOutOfBounds.
            title.text = HomeItems.items[position].title
            img.setImageDrawable(HomeItems.items[position].ic)
        }


        override fun getLayoutId(): Int = R.layout.item_cd
    }

}
