/*
 * Sets up the add-text dialog with the addtext layout, centred and at a width scale of 0.9, and
 * wires its save button to an AddTextSaveListener that carries the tab type and the fragment.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.view.Gravity
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.AddtextBinding
import com.rainy.dialog.CommonBindDialog

class AddTextDialogConfigurer(
    private val hint: String,
    private val type: Int,
    private val fragment: TestTab2Fragment,
) : (CommonBindDialog<AddtextBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<AddtextBinding>) {
        bindDialog.layoutId = R.layout.addtext
        bindDialog.setGravity(Gravity.CENTER)
        bindDialog.setWidthScale(0.9f)
        // The action gets the inflated binding and the dialog, so the hint and the listener are
        // attached only once the view exists.
        bindDialog.action = { binding,dialog->
            binding.addText.setHint(hint)
            binding.addSave.setOnClickListener(AddTextSaveListener(binding, type, fragment = fragment, dialog = dialog))

        }
    }

}
