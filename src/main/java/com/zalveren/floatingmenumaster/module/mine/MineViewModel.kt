package com.zalveren.floatingmenumaster.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

/**
 * Created through Koin by MineFragment and handed to the base class as its viewModel.
 */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    init {
        // Reads the installed version name; fails if the package info cannot be found.
        app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }

}
