package com.zalveren.floatingmenumaster.util

import androidx.fragment.app.Fragment

import e3.b0_2
import e3.j_2
import e3.z_2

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
        // An empty list starts nothing; any result arrives under request code 1025.
        if (permissionList.any { j_2.a.c(activity, it) }) {
            val currentActivity = fragment.requireActivity()
            b0_2.startActivityForResult(
                currentActivity, z_2.i(
                    currentActivity, permissionList
                ), 1025
            )
        }
    }
}
