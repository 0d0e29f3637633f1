/*
 * LitePal-persisted record with a title, a time string, an integer type and an id.
 */
package com.zalveren.floatingmenumaster.module.home_page.litepal

import org.litepal.crud.LitePalSupport

class Collect(
    var title: String,
    var time: String,
    var type: Int,
    var id: Long = 0
) : LitePalSupport()
