/*
 * Opens a right-aligned "more" dialog for one list item. Its delete button removes that row from
 * the database and from the in-memory list, redraws the fragment's list and shows a message.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.view.Gravity
import android.view.View
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.MoreBinding
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import com.rainy.dialog.DialogBuilder
import util.DialogMessageUtils
import org.litepal.LitePal

class MoreDialogClickListener(
    private val index: Int,
    private val fragment: TestTab2Fragment,
    private val textList: MutableList<Collect>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // index was fixed when the listener was built; the id is read through it on each click,
        // before the dialog opens.
        val id = textList[index].id
        DialogBuilder.bindDialog<MoreBinding> {
            layoutId = R.layout.more
            setGravity(Gravity.RIGHT)
            setWidthScale(0.9f)
            action = { binding, dialog ->
                binding.del.setOnClickListener {
                    // Deletes by database id, then removes by list position, so the shown list
                    // drops the same row the table lost.
                    LitePal.delete(Collect::class.java, id)
                    textList.removeAt(index)
                    fragment.initRecycleView(textList)
                    DialogMessageUtils.showMessage(this,"删除成功")
                    dialog?.dismiss()
                }
            }
        }.show(fragment)
    }

}
