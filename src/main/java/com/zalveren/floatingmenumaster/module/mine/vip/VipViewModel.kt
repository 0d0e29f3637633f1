/*
 * Adds nothing to AhzyVipViewModel; Koin creates it for VipFragment.
 */
package com.zalveren.floatingmenumaster.module.mine.vip

import android.app.Application
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {


}
