/*
 * View model for the colour picker screen; adds nothing to MYBaseViewModel.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import android.app.Application
import com.zalveren.floatingmenumaster.module.base.MYBaseViewModel

class ColorSetVm(app: Application) : MYBaseViewModel(app)
