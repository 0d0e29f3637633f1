// Replacement for the com.ahzy.base data binding page base (not served): inflates the page binding, adds the optional top bar.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.widget.TopBar
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB

    abstract val viewModel: VM

    open val layoutRes: Int? = null

    var topBar: TopBar? = null

    open fun hasTopBar(): Boolean = true

    open fun onUserVisibleChanged(isVisible: Boolean) {}

    open fun onBackPressed(): Boolean = false

    open fun isPreloadEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val res = layoutRes
        @Suppress("UNCHECKED_CAST")
        binding = if (res != null) {
            DataBindingUtil.inflate<VB>(inflater, res, container, false)
        } else {
            bindingClass().getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false) as VB
        }
        if (!hasTopBar()) {
            topBar = null
            return binding.root
        }
        val bar = TopBar(inflater.context)
        topBar = bar
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** The first binding class among the type arguments of the generic superclasses, from this class upwards. */
    private fun bindingClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseVMFragment::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach {
                    if (it is Class<*> && it != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(it)) {
                        return it
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name}: no binding class and no layoutRes")
    }

    /**
     * Visibility follows resume and pause only. A fragment hidden by FragmentTransaction.hide
     * without a lifecycle cap stays resumed and is never told it went out of sight.
     */
    override fun onResume() {
        super.onResume()
        onUserVisibleChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onUserVisibleChanged(false)
    }
}
