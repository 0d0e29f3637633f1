/*
 * Function-typed callback that shows the owning fragment a message that the floating window needs
 * permission.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import util.DialogMessageUtils

class PermissionDeniedAction(private val fragment: PermissionSetFragment) : () -> Unit {
    
    override fun invoke() {
        DialogMessageUtils.showMessage(
            fragment,
            "未获得权限，无法使用悬浮窗功能"
        )
    }
}
