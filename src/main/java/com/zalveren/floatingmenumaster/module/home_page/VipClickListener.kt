/*
 * Click handler that asks the fragment's view model to show the protocol.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.view.View

class VipClickListener(
    private val fragment: HomePageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.showProtocol(fragment)
    }
}
