package com.zalveren.floatingmenumaster.data.bean

import android.graphics.drawable.Drawable

/**
 * One shortcut of HomeItems.items: its icon, its title (the shortcut listeners dispatch on it),
 * the resource of the row's delete icon and, for an added app, its package name.
 */
class Cd(
    var ic: Drawable?,
    var title: String,
    var pic: Int,
    var packageName: String? = null
)
