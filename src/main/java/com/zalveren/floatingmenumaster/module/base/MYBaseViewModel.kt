package com.zalveren.floatingmenumaster.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * Base of the app's own page view models.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
