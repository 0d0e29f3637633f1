package com.zalveren.floatingmenumaster.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import permissions.PermissionChecker

class PermissionRequestAction(
    private val failMsgCallBack: () -> Unit,
    private val fragment: Fragment,
    private val permissionList: List<String>
) : () -> Unit {
    override fun invoke() {
        // 请求权限
        val activity = fragment.requireActivity()
        // Nothing is started when every permission is granted; otherwise the overlay settings open,
        // their result arriving under request code 1025.
        if (!PermissionChecker.isGranted(activity, permissionList)) {
            val currentActivity = fragment.requireActivity()
            currentActivity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + currentActivity.packageName)
                ), 1025
            )
            // The user answers in the settings: a refusal is told when the page is back in front.
            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                var left = false
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) left = true
                    if (event != Lifecycle.Event.ON_RESUME || !left) return
                    source.lifecycle.removeObserver(this)
                    if (!PermissionChecker.isGranted(currentActivity, permissionList)) failMsgCallBack()
                }
            })
        }
    }
}
