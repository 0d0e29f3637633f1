package com.zalveren.floatingmenumaster.data.bean

import android.graphics.drawable.Drawable

/**
 * One shortcut of HomeItems.items: its icon, its title (the shortcut listeners dispatch on it) and
 * the resource of the row's delete icon.
 */
class Cd(
    var ic: Drawable?,
    var title: String,
    var pic: Int
)
