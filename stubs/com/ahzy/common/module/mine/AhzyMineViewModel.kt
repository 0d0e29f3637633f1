// Stand-in for the com.ahzy.common mine page view model (not served): adds nothing to BaseViewModel.
package com.ahzy.common.module.mine

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyMineViewModel(app: Application) : BaseViewModel(app)
