/*
 * Configures the overlay-permission dialog by setting its width scale, layout and outside-tap
 * behaviour. It then installs a GotoCommentBinder built from fixed texts, the dialog itself, and
 * the fragment, permission list and callbacks given at construction.
 */
package com.zalveren.floatingmenumaster.util

import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.databinding.DialogPermissonCommentBinding
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionDeniedAction
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetFragment
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSuccessCallback
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfigurer(
    private val fragment: PermissionSetFragment,
    private val permissionList: List<String>,
    private val failMsgCallBack: PermissionDeniedAction,
    private val successCallBack: PermissionSuccessCallback
) : (CommonBindDialog<DialogPermissonCommentBinding>) -> Unit {
    /**
     * Prompt shown in the dialog body. desc and failMsg are only passed on to the click listener.
     */
    private val dialogDes = "使用悬浮窗，需授悬浮窗权限，是否同意授权？"
    private val desc = "权限说明：\n获取悬浮窗权限，用于开启悬浮窗"
    private val failMsg = "未获得权限无法使用上述功能"

    override fun invoke(dialog: CommonBindDialog<DialogPermissonCommentBinding>) {
        dialog.setWidthScale(0.68f)
        dialog.layoutId = R.layout.dialog_permisson_comment
        // Outside taps do not close the dialog, so it ends through cancel or the confirm listener.
        dialog.setCancelOutside(false)
        // The dialog is handed to its own binder so the click listener can reach the wrapper.
        dialog.action = GotoCommentBinder(
            dialogDes,
            fragment,
            permissionList,
            desc,
            failMsg,
            dialog,
            failMsgCallBack,
            successCallBack
        )
    }
}
