/*
 * Mutable holder for one add-menu entry; selected lies outside the constructor, so every new Menu
 * starts unselected.
 */
package com.zalveren.floatingmenumaster.data.bean

import android.graphics.drawable.Drawable

/**
 * One entry of the add-menu page. type is the tab that lists it (0 apps, 1 keys, 2 settings,
 * 3 pay, 4 contacts); isKey marks the key entries; packageName is an app's; selected is toggled
 * by a click.
 */
class Menu(
    var img: Drawable?,
    var name: String,
    var type: Int,
    var isKey: Boolean = false,
    var packageName: String? = null
) {
    var selected = false
}
