/*
 * Keeps a shared lock object and a nullable slot for one PermissionHelper instance; the slot
 * starts out null.
 */
package com.zalveren.floatingmenumaster.util

/**
 * The one shared instance the permission switch creates on first use, under lock.
 */
class PermissionHelper {
    companion object {
        val lock = Any()
        var instance: PermissionHelper? = null
    }
}
