/*
 * Holds the permission screen's state: changeViewClick is LiveData that starts as true, and a
 * nested plain ViewModel holds a draggable LiveData that starts with no value.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class PermissionSetVm (app: Application): MYBaseViewModel(app) {

    val changeViewClick = MutableLiveData(true)

    class FloatingBallViewModel : ViewModel() {
        var draggable: MutableLiveData<Boolean> = MutableLiveData()
    }
}
