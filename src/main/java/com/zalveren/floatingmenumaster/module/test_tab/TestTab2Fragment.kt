/*
 * Shows the saved Collect rows from LitePal in four tabs, one for each row type 0 to 3, where each
 * tab is a list whose rows open DetailsFragment. onResume clears and refills the four lists from
 * the database. It then calls selectTab with the index kept in TestTab2ViewModel, so the chosen
 * tab survives each reload. New rows come from two launchers: an image picker handled by
 * ActivityResultHandler, and an activity that returns a scan result. The adapter and each row's
 * more-dialog listener hold the same lists, so a reload changes what they see.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.PageNavigator
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AppStateHelper
import com.zalveren.floatingmenumaster.BR
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.FragmentTestTab2Binding
import com.zalveren.floatingmenumaster.module.base.MYBaseFragment
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class TestTab2Fragment : MYBaseFragment<FragmentTestTab2Binding, TestTab2ViewModel>() {
    override fun isPreloadEnabled(): Boolean {
        return false
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getContentLauncher: ActivityResultLauncher<String>
    /**
     * Registered as a property initializer, so during construction. Any result code other than
     * RESULT_OK is ignored, and a missing extra saves nothing but still reloads.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),

            ) { result ->
            if (result.resultCode == RESULT_OK) { // 确认按钮
                // The scanner's text is kept as a type 3 row; onResume is called directly to
                // reload the lists and the VIP state after the launched activity confirms.
                result.data?.getStringExtra("SCAN_RESULT")?.let { Collect(it, getCurrentDateTime(), 3).save() }
                onResume()
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // Only the first indicator is shown here; selectTab later sets all four.
        binding.ic1.visibility = View.VISIBLE


        // The picked image is copied and stored as a type 0 row.
        getContentLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                ActivityResultHandler(this, 0).onActivityResult(uri)
            }

    }

    /**
     * Each call builds a new layout manager and adapter for the given list. onResume calls this
     * once per loaded row and selectTab calls it once more, so the last call decides what the list
     * shows.
     */
    fun initRecycleView(textList: MutableList<Collect>) {
        binding.recy.layoutManager = LinearLayoutManager(requireContext())

        // The row's type is passed as "position", and DetailsVm reads the three keys back under
        // the same names.
        val adapter: CommonAdapter<Collect> = object : CommonAdapter<Collect>(
            BR.viewModel,
            itemCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { item, _, _, _ ->
                item as Collect
                PageNavigator(requireContext()).startFragment(
                    DetailsFragment::class.java,
                    bundleOf("title" to item.title, "time" to item.time, "position" to item.type)
                )
            }
        ) {
            override fun getLayoutId(): Int = R.layout.multi_list_view_item

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                // After the base binding, time, title and icon are overwritten from textList, the
                // list captured by this call, looked up by adapter position.
                super.onBindViewHolder(holder, position)
                val timeTextView = holder.itemView.findViewById<TextView>(R.id.time)
                val titleTextView = holder.itemView.findViewById<TextView>(R.id.title)
                val iconImageView = holder.itemView.findViewById<ImageView>(R.id.ic)
                val moreImageView =
                    holder.itemView.findViewById<ImageView>(R.id.More_Icon)

                timeTextView.text = textList[position].time
                titleTextView.text = textList[position].title


                // Each type 0 row shows its own copied image, whose Uri is stored in its title.
                when (textList[position].type) {
                    0 -> {
                        iconImageView.setImageURI(Uri.parse(textList[position].title))
                    }

                    // Types 1 to 3 use fixed drawables. Any other type sets no icon, so a reused
                    // holder keeps the previous row's image.
                    1 -> {
                        iconImageView.setImageResource(R.drawable.study)
                    }

                    2 -> {
                        iconImageView.setImageResource(R.drawable.sport)
                    }

                    3 -> {
                        iconImageView.setImageResource(R.drawable.entertainment)
                    }
                }



                // A new listener is set on each bind and takes the position at bind time, so the
                // dialog acts on that row of this same list.
                moreImageView.setOnClickListener(
                    MoreDialogClickListener(
                        position,
                        this@TestTab2Fragment,
                        textList,
                    )
                )


            }

        }
        binding.recy.adapter = adapter
        // Called from the main thread, runOnUiThread runs the submission at once rather than
        // posting it.
        requireActivity().runOnUiThread(SubmitListRunnable(this, textList))
    }


    //选择tab
    fun selectTab(index: Int) {
        // The index is stored before the switch, so onResume restores it. An index outside 0..3 is
        // still stored, but it rebuilds no list and changes no indicator.
        viewModel.selectedTab.value = index
        when (index) {

            0 -> {
                initRecycleView(tab0Items)
                // Exactly one indicator is visible; INVISIBLE keeps the others' space in the
                // layout.
                binding.ic1.visibility = View.VISIBLE
                binding.ic2.visibility = View.INVISIBLE
                binding.ic3.visibility = View.INVISIBLE
                binding.ic4.visibility = View.INVISIBLE
            }

            1 -> {
                initRecycleView(tab1Items)
                binding.ic2.visibility = View.VISIBLE
                binding.ic1.visibility = View.INVISIBLE
                binding.ic3.visibility = View.INVISIBLE
                binding.ic4.visibility = View.INVISIBLE
            }

            2 -> {
                initRecycleView(tab2Items)
                binding.ic3.visibility = View.VISIBLE
                binding.ic1.visibility = View.INVISIBLE
                binding.ic2.visibility = View.INVISIBLE
                binding.ic4.visibility = View.INVISIBLE
            }

            3 -> {
                initRecycleView(tab3Items)
                binding.ic4.visibility = View.VISIBLE
                binding.ic1.visibility = View.INVISIBLE
                binding.ic2.visibility = View.INVISIBLE
                binding.ic3.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * The list index matches Collect.type. These lists are filled only in onResume, and the
     * adapters and listeners keep references to them, so clear() empties what they hold until the
     * refill.
     */
    val tab0Items = ArrayList<Collect>()
    val tab1Items = ArrayList<Collect>()
    val tab2Items = ArrayList<Collect>()
    val tab3Items = ArrayList<Collect>()


    override fun onResume() {
        super.onResume()

        // vipText follows this check only, while vipIc is set again further down from
        // AppStateHelper.isVipUser. If the two checks differ, vipIc takes the later result.
        if (VipChecker.isVip(requireContext())) {
            binding.vipIc.visibility = View.GONE
            binding.vipText.visibility = View.VISIBLE

        } else {
            binding.vipIc.visibility = View.VISIBLE
            binding.vipText.visibility = View.GONE

        }

        // Every resume reads all rows again, so clearing first keeps rows from being listed twice.
        tab0Items.clear()
        tab1Items.clear()
        tab2Items.clear()
        tab3Items.clear()
        // The img view is hidden on each resume; nothing in this class shows it again.
        binding.img.visibility = View.GONE
        // If there are no rows, all four lists stay empty and selectTab shows an empty list.
        val itemList = LitePal.findAll(Collect::class.java)

        for (item in itemList) {

            // Login is checked for each row. Logged-out users get only types 1 and 2, so tabs 0
            // and 3 stay empty for them.
            if (AppStateHelper.isLoggedIn()) {
                when (item.type) {
                    0 -> {
                        tab0Items.add(item)
                        // For example, five stored rows build five adapters in this loop, and
                        // selectTab then builds a sixth.
                        initRecycleView(tab0Items)
                    }

                    1 -> {
                        tab1Items.add(item)
                        initRecycleView(tab1Items)
                    }

                    2 -> {
                        tab2Items.add(item)
                        initRecycleView(tab2Items)
                    }

                    3 -> {
                        tab3Items.add(item)
                        initRecycleView(tab3Items)
                    }
                }

            } else {
                when (item.type) {
                    1 -> {
                        tab1Items.add(item)
                        initRecycleView(tab1Items)
                    }

                    2 -> {
                        tab2Items.add(item)
                        initRecycleView(tab2Items)
                    }
                }
            }
        }
        // The list shows the selected tab's rows, not those of the type loaded last.
        selectTab(viewModel.selectedTab.value ?: DEFAULT_TAB_INDEX)



        if (AppStateHelper.isVipUser()) {
            // 处理 VIP 用户逻辑
            binding.vipIc.visibility = View.GONE
        } else {
            // 处理普通用户逻辑
            binding.vipIc.visibility = View.VISIBLE
        }


    }

    /**
     * Resolved through Koin the first time it is used.
     */
    override val viewModel by viewModel<TestTab2ViewModel>()

    companion object {
        // Used only when selectedTab holds null.
        const val DEFAULT_TAB_INDEX = 0

        /**
         * 获取当前日期和时间的字符串
         */
        @SuppressLint("NewApi")
        fun getCurrentDateTime(): String {
            // Formats the local time as year-month-day and a 24-hour time with seconds. The scan
            // launcher stores this string as a row's time.
            val currentDateTime = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            return currentDateTime.format(formatter)
        }
    }


}
