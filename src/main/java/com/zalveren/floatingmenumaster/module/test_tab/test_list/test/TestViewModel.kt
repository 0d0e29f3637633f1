/*
 * Adds nothing to MYBaseViewModel and only passes the Application on, for TestFragment.
 */
package com.zalveren.floatingmenumaster.module.test_tab.test_list.test

import android.app.Application
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class TestViewModel(app: Application) : MYBaseViewModel(app)
