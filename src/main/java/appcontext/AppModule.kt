/*
 * Defines the Koin module that Application loads when the process starts. Each viewModel entry is
 * a factory that Koin runs when a page first asks for that type. Every constructor's first
 * argument comes from get(), so its type must be resolvable from the loaded modules.
 */
package appcontext

import android.os.Bundle
import com.zalveren.floatingmenumaster.module.home_page.AddMenuVm
import com.zalveren.floatingmenumaster.module.home_page.HomePageViewModel
import com.zalveren.floatingmenumaster.module.home_page.set.ColorSetVm
import com.zalveren.floatingmenumaster.module.home_page.set.PermissionSetVm
import com.zalveren.floatingmenumaster.module.home_page.set.SetVm
import com.zalveren.floatingmenumaster.module.mine.MineViewModel
import com.zalveren.floatingmenumaster.module.mine.vip.VipViewModel
import com.zalveren.floatingmenumaster.module.test_tab.DetailsVm
import com.zalveren.floatingmenumaster.module.test_tab.TestTab2ViewModel
import com.zalveren.floatingmenumaster.module.test_tab.TestTabViewModel
import com.zalveren.floatingmenumaster.module.test_tab.test_list.test.TestViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every view model a page injects with `by viewModel`; DetailsVm gets the page's arguments.
 */
val appModule = module {
    viewModel { HomePageViewModel(get()) }
    viewModel { AddMenuVm(get()) }
    viewModel { SetVm(get()) }
    viewModel { ColorSetVm(get()) }
    viewModel { PermissionSetVm(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { VipViewModel(get()) }
    viewModel { TestTabViewModel(get()) }
    viewModel { TestTab2ViewModel(get()) }
    viewModel { TestViewModel(get()) }
    // The Bundle does not come from the container: the page must pass it as a definition
    // parameter, or creating DetailsVm fails.
    viewModel { (bundle: Bundle) -> DetailsVm(get(), bundle) }
}
