package com.zalveren.floatingmenumaster.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

import permissions.PermissionChecker

class PermissionRequestAction(
    private val failMsgCallBack: () -> Unit,
    private val fragment: Fragment,
    private val permissionList: List<String>
) : () -> Unit {
    override fun invoke() {
        // Runs before the check, so it fires even when nothing is requested.
        failMsgCallBack()
        // 请求权限
        val activity = fragment.requireActivity()
        // Nothing is started when every permission is granted; otherwise the overlay settings
        // open, their result arriving under request code 1025.
        if (!PermissionChecker.isGranted(activity, permissionList)) {
            val currentActivity = fragment.requireActivity()
            currentActivity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + currentActivity.packageName)
                ), 1025
            )
        }
    }
}
