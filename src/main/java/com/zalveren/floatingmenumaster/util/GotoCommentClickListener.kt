/*
 * Handles the go button of a permission dialog. A click first dismisses the dialog. It then runs a
 * PermissionRequestAction for the fragment's permission list, carrying the failure callback. Next
 * it asks PermissionChecker whether that list is granted, and only on a yes does it run the
 * success callback through SuccessCallbackAction.
 */
package com.zalveren.floatingmenumaster.util

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonBindDialog
import com.zalveren.floatingmenumaster.databinding.DialogPermissonCommentBinding
import permissions.PermissionChecker

/**
 * The permission dialog's go button: closes the dialog and asks for the permissions
 * (PermissionRequestAction); when they are granted, runs the success callback
 * (SuccessCallbackAction).
 */
class GotoCommentClickListener(
    private val dialog: Dialog,
    private val fragment: Fragment,
    private val permissionList: List<String>,
    private val desc: String,
    private val failMsg: String,
    private val bindDialog: CommonBindDialog<DialogPermissonCommentBinding>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        PermissionRequestAction(failMsgCallBack, fragment, permissionList).invoke()
        // requireActivity throws if the fragment has lost its activity by the time of the click.
        if (PermissionChecker.isGranted(fragment.requireActivity(), permissionList)) {
            SuccessCallbackAction(successCallBack).invoke()
        }
    }
}
