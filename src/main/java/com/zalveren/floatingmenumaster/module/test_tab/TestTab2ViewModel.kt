/*
 * Holds the selected tab index, which starts at 0 and which the fragment reads on each resume to
 * choose its list.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class TestTab2ViewModel (app: Application) :
    MYBaseViewModel(app) {
    val selectedTab = MutableLiveData(0)
}
