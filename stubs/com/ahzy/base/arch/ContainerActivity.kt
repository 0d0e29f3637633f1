// Replacement for the com.ahzy.base page container (not served): hosts one fragment by class; its NavController's back finishes it.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

class ContainerActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragment_class"
        const val EXTRA_FRAGMENT_ARGS = "fragment_args"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<android.view.View>(android.R.id.content)!!
        // Back through findNavController() leaves the page: this activity holds nothing else.
        Navigation.setViewNavController(content, object : NavController(this) {
            override fun popBackStack(): Boolean {
                finish()
                return true
            }

            override fun navigateUp(): Boolean = popBackStack()
        })
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: run {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    /**
     * The override skips super, so callbacks added to the OnBackPressedDispatcher never run here.
     * Only a BaseVMFragment whose onBackPressed() returns true keeps the page open.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BaseVMFragment<*, *> && fragment.onBackPressed()) {
            return
        }
        finish()
    }
}
