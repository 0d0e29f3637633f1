/*
 * Holds the chosen overlay mode as LiveData, starting at 0, which SetFragment.switchMode writes.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class SetVm (app: Application) : MYBaseViewModel(app) {
    val mode = MutableLiveData(0)
}
