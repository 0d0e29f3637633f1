/*
 * Holds no state of its own; TestTabFragment gets it through Koin.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.app.Application
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class TestTabViewModel(app: Application) : MYBaseViewModel(app) {
}
