/*
 * Home page view model built on AhzyVipViewModel; its only field, float, is LiveData starting at
 * 1.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class HomePageViewModel(app: Application) : AhzyVipViewModel(app) {

    val float = MutableLiveData<Int>(1)
}
