/*
 * Handles the add-text dialog's save button. For type 1 or 2 it stores the typed text as a Collect
 * of that type, appends the saved row to the fragment's matching tab list and redraws the list.
 * Types 0 and 3 store nothing and only redraw that tab's current list.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.app.Dialog
import android.view.View
import com.zalveren.floatingmenumaster.databinding.AddtextBinding
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import org.litepal.LitePal

class AddTextSaveListener(
    private val binding: AddtextBinding,
    private val type: Int,
    private val fragment: TestTab2Fragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.addText.text.toString()
        // Empty text skips saving and every view change, but the dialog still closes below.
        if (text.length > 0) {

            when (type) {
                0 -> {
                    fragment.initRecycleView(fragment.tab0Items)
                }

                1 -> {
                    val collect =
                        Collect(text, TestTab2Fragment.getCurrentDateTime(), 1)
                    val list = fragment.tab1Items
                    collect.save() // 保存到数据库
                    // All rows are reloaded and matched on the id that save() just set, so the
                    // item added to the list is the stored row itself.
                    val findAll = LitePal.findAll(Collect::class.java)
                    for (item in findAll) {
                        if (item.id == collect.id) {
                            list.add(item)
                        }
                    }
                    fragment.initRecycleView(list)
                }
                2 -> {
                    val collect =
                        Collect(text, TestTab2Fragment.getCurrentDateTime(), 2)
                    val list = fragment.tab2Items
                    collect.save() // 保存到数据库
                    val findAll = LitePal.findAll(Collect::class.java)
                    for (item in findAll) {
                        if (item.id == collect.id) {
                            list.add(item)
                        }
                    }
                    fragment.initRecycleView(list)
                }
                3 -> {
                    fragment.initRecycleView(fragment.tab3Items)
                }
            }

            // Runs after any non-empty save, whatever the type, and hides the fragment's img view.
            fragment.binding.img.setVisibility(View.GONE)
        }
        // A null dialog is allowed; then nothing is dismissed.
        dialog?.dismiss()
    }

}
