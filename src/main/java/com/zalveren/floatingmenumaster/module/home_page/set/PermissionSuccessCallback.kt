/*
 * Function object for a no-argument callback: it turns the fragment's switch icon on and sets the
 * shared HomeViewState flag.
 */
package com.zalveren.floatingmenumaster.module.home_page.set

import com.zalveren.floatingmenumaster.R

/**
 * Runs when the overlay permission is granted: the switch shows on and the floating window is
 * allowed, as in PermissionSetFragment.onResume.
 */
class PermissionSuccessCallback(private val fragment: PermissionSetFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.clickIc.setImageResource(R.drawable.shape_switch_open)
        HomeViewState.floatingEnabled = true
    }
}
