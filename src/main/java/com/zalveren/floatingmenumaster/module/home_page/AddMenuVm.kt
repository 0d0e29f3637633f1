/*
 * Holds the selected tab index, which starts at the fragment's default tab, so the fragment can
 * restore it on resume.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class AddMenuVm(app: Application) : MYBaseViewModel(app) {

    val currentTab = MutableLiveData(AddMenuFragment.DEFAULT_TAB_INDEX)

}
