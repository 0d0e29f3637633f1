// Replacement for the com.ahzy.base page navigator (not served): opens a fragment by class in ContainerActivity.
package com.ahzy.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity

class PageNavigator(private val context: Context) {
    fun startFragment(cls: Class<out Fragment>, args: Bundle? = null) {
        val intent = Intent(context, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS, cls.name)
        if (args != null) {
            intent.putExtra(ContainerActivity.EXTRA_FRAGMENT_ARGS, args)
        }
        context.startActivity(intent)
    }
}
