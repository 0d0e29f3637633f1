/*
 * Reads the title, time and position that a list row passes in its bundle, once, when the view
 * model is built.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.app.Application
import android.os.Bundle
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class DetailsVm(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app){


    val title = bundle.getString("title")

    val time = bundle.getString("time")

    val position = bundle.getInt("position")
}
