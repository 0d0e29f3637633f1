/*
 * Fills the permission dialog's binding: it sets the explanation text and makes the cancel button
 * dismiss the dialog. All remaining constructor values, plus the shown Dialog, go to a
 * GotoCommentClickListener for the confirm button. PermissionDialogConfigurer installs instances
 * of this class as the dialog's action.
 */
package com.zalveren.floatingmenumaster.util

import android.app.Dialog

import androidx.fragment.app.Fragment

import com.zalveren.floatingmenumaster.databinding.DialogPermissonCommentBinding
import com.rainy.dialog.CommonBindDialog

// 绑定权限弹窗的说明文字与按钮事件
class GotoCommentBinder(
    private val dialogDes: String,
    private val fragment: Fragment,
    private val permissionList: List<String>,
    private val desc: String,
    private val failMsg: String,
    private val bindDialog: CommonBindDialog<DialogPermissonCommentBinding>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) :
    (DialogPermissonCommentBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissonCommentBinding, dialog: Dialog) {
        binding.tvDesc.text = dialogDes

        // Cancel only dismisses the dialog, so neither callback runs on this path.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        // The listener gets both the platform Dialog passed to invoke and the CommonBindDialog
        // wrapper from the constructor.
        binding.setOnClickGotoComment(
            GotoCommentClickListener(
                dialog,
                fragment,
                permissionList,
                desc,
                failMsg,
                bindDialog,
                failMsgCallBack,
                successCallBack
            )
        )
    }
}
