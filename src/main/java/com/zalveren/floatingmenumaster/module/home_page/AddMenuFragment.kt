/*
 * Builds a page of five tabs of menu entries, each tab backed by its own list of Menu items.
 * initData fills every list once the view exists. selectTab shows the chosen list in one shared
 * RecyclerView and marks that tab's indicator view. The chosen index lives in the view model's
 * currentTab, and onResume reads it back so that every resume rebuilds the list for that tab.
 * Because onResume runs after onViewCreated, all lists are filled before the first rebuild.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.BR
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.Menu
import com.zalveren.floatingmenumaster.databinding.FragmentAddMenuBinding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddMenuFragment : MYBaseFragment<FragmentAddMenuBinding, AddMenuVm>() {
    /**
     * The same instance is the base class's viewModel and bound to the layout, so the base class
     * and the layout share one state holder.
     */
    override val viewModel by viewModel<AddMenuVm>()

    /**
     * Each tab's entries. The third Menu constructor argument equals the index of the tab holding
     * it: appMenus 0, keyMenus 1, settingMenus 2, payMenus 3, contactMenus 4. The var lists are
     * replaced whole in initData, while appMenus is appended to in place.
     */
    var keyMenus: List<Menu> = ArrayList()
    val appMenus = ArrayList<Menu>()
    var settingMenus: List<Menu> = ArrayList()
    var payMenus: List<Menu> = ArrayList()
    var contactMenus: List<Menu> = ArrayList()

    override fun hasTopBar() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout receives this fragment and the view model. Setting the lifecycle owner lets
        // LiveData-backed bindings, such as currentTab, update the views while this view is alive.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        initData()
        showInterAd(this, "inter_menu_ad")
    }

    private fun initData() {
        // Back finishes the whole hosting activity, not just this fragment.
        binding.back.setOnClickListener { requireActivity().finish() }

        val pm: PackageManager = requireActivity().packageManager

        // 获取安装的应用
        val apps: List<ApplicationInfo> = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        // One Menu per application returned by the query, tagged 0 and carrying its package name.
        // Labels and icons are loaded here inside onViewCreated, so this work grows with the
        // number of installed apps.
        for (app in apps) {
            // 获取应用名
            val appName: String = pm.getApplicationLabel(app).toString()
            // 获取应用图标
            val appIcon = pm.getApplicationIcon(app)
            appMenus.add(Menu(appIcon, appName, 0, packageName = app.packageName))
        }


        // These are fixed entries built from bundled drawables. ContextCompat.getDrawable returns
        // a nullable Drawable, so Menu's image parameter accepts null.
        keyMenus = mutableListOf(
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_back), "返回键", 1, true),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_task), "任务键", 1, true),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_home), "Home键", 1, true)
        )

        settingMenus = mutableListOf(
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_bluetooth), "蓝牙", 2),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_data), "数据流量", 2),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_wifi), "Wi-Fi", 2),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_quiet), "静音", 2),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_brightness), "自动亮度", 2),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_screen), "屏幕旋转", 2),
        )

        // The feature flag sets the size of the pay tab: six entries when enabled, and only the
        // first four otherwise.
        payMenus = if (AppStateHelper.isFeatureEnabled()) {
            mutableListOf(
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay), "支付宝扫一扫", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay1), "支付宝付款", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay2), "支付宝乘车码", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_wechat), "微信扫一扫", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_wechat1), "微信支付", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_wechat2), "微信群收款", 3)
            )
        } else {
            mutableListOf(
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay), "支付宝扫一扫", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay1), "支付宝付款", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_alipay2), "支付宝乘车码", 3),
                Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_wechat), "微信扫一扫", 3)
            )
        }


        contactMenus = mutableListOf(
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_file), "联系人", 4),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_call), "直接拨打电话", 4),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_send), "直接发送短信", 4),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_set), "设置快捷方式", 4),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_weather), "天气", 4),
            Menu(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_photo), "相册", 4),
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecycleView(it: List<Menu>) {
        // This runs on every tab switch and every resume, so the layout manager and adapter are
        // replaced each time. Only the divider is guarded, so repeated calls never stack more than
        // one decoration.
        binding.recy.layoutManager = LinearLayoutManager(requireContext())
        // 添加divider
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        if (binding.recy.itemDecorationCount == 0) {
            binding.recy.addItemDecoration(dividerItemDecoration)
        }

        // Each call creates a fresh adapter that binds items through the BR.menu and
        // BR.itemClickListener layout variables. Its click listener receives this fragment and the
        // same list that is being shown.
        binding.recy.adapter = object : CommonAdapter<Menu>(
            BR.menu,
            BR.itemClickListener,
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = MenuItemClickListener(this, it)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.view_item_menu
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                // After the base binding, the name and icon are set again by position straight
                // from the list passed to initRecycleView. That list must therefore hold at least
                // as many entries as the adapter reports, or the index lookup throws.
                super.onBindViewHolder(holder, position)
                val name = holder.itemView.findViewById<TextView>(R.id.name)
                val icon = holder.itemView.findViewById<ImageView>(R.id.icon)
                name.text = it[position].name
                icon.setImageDrawable(it[position].img)
            }
        }

        // runOnUiThread runs the task at once when already on the main thread, as it is when
        // called from onResume, and posts it otherwise.
        requireActivity().runOnUiThread(TaskRunnable(0, this, it))

    }

    /**
     * The tab is stored in currentTab before anything else, so even an index with no branch is
     * remembered for onResume. Values outside 0 to 4 change nothing else.
     */
    fun selectTab(tab: Int) {
        viewModel.currentTab.value = tab
        when (tab) {
            // Every branch follows one pattern. An empty list leaves the recycler INVISIBLE, which
            // keeps its layout space and its previous adapter; otherwise the recycler is rebuilt
            // and shown. Then only the matching indicator is made visible, view1 for tab 0 through
            // view5 for tab 4. For example, tab 3 with the flag off shows four pay entries and
            // view4.
            0 -> {
                val files = appMenus
                if (files.isEmpty()) {
                    binding.recy.visibility = INVISIBLE
                } else {
                    initRecycleView(files)
                    binding.recy.visibility = VISIBLE
                }
                binding.view1.visibility = VISIBLE
                binding.view2.visibility = INVISIBLE
                binding.view3.visibility = INVISIBLE
                binding.view4.visibility = INVISIBLE
                binding.view5.visibility = INVISIBLE
            }

            1 -> {
                val files = keyMenus

                if (files.isEmpty()) {
                    binding.recy.visibility = INVISIBLE
                } else {
                    initRecycleView(files)
                    binding.recy.visibility = VISIBLE
                }
                binding.view2.visibility = VISIBLE
                binding.view1.visibility = INVISIBLE
                binding.view3.visibility = INVISIBLE
                binding.view4.visibility = INVISIBLE
                binding.view5.visibility = INVISIBLE

            }

            2 -> {
                val files = settingMenus

                if (files.isEmpty()) {
                    binding.recy.visibility = INVISIBLE
                } else {
                    initRecycleView(files)
                    binding.recy.visibility = VISIBLE
                }
                binding.view3.visibility = VISIBLE
                binding.view1.visibility = INVISIBLE
                binding.view2.visibility = INVISIBLE
                binding.view4.visibility = INVISIBLE
                binding.view5.visibility = INVISIBLE

            }

            3 -> {
                val files = payMenus

                if (files.isEmpty()) {
                    binding.recy.visibility = INVISIBLE
                } else {
                    initRecycleView(files)
                    binding.recy.visibility = VISIBLE
                }
                binding.view4.visibility = VISIBLE
                binding.view1.visibility = INVISIBLE
                binding.view2.visibility = INVISIBLE
                binding.view3.visibility = INVISIBLE
                binding.view5.visibility = INVISIBLE

            }

            4 -> {
                val files = contactMenus

                if (files.isEmpty()) {
                    binding.recy.visibility = INVISIBLE
                } else {
                    initRecycleView(files)
                    binding.recy.visibility = VISIBLE
                }
                binding.view5.visibility = VISIBLE
                binding.view1.visibility = INVISIBLE
                binding.view2.visibility = INVISIBLE
                binding.view3.visibility = INVISIBLE
                binding.view4.visibility = INVISIBLE

            }
        }
    }

    /**
     * Tab 0, the installed-apps list, is both currentTab's starting value and the fallback in
     * onResume when currentTab holds null.
     */
    companion object {
        // 默认选项卡
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Rebuilds the recycler from the chosen tab's list on each resume (the page comes back from
     * the VIP page on the tab it showed); an empty list is hidden as selectTab does.
     */
    override fun onResume() {
        super.onResume()
        // 重新加载数据
        selectTab(viewModel.currentTab.value ?: DEFAULT_TAB_INDEX)
    }
}
