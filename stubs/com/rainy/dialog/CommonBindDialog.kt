// Replacement for the com.rainy dialog library's bound dialog (not served): inflates layoutId through data binding, then runs action.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    var action: ((VB, Dialog) -> Unit)? = null
    private var dialogGravity = Gravity.CENTER
    private var cancelOutside = true
    private var widthScale = 1f

    @JvmName("setActionBlock")
    fun setAction(a: (VB, Dialog) -> Unit) {
        action = a
    }

    fun setGravity(gravity: Int) {
        dialogGravity = gravity
    }

    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

    fun setCancelBack(cancel: Boolean) {
        isCancelable = cancel
    }

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DataBindingUtil.bind throws IllegalArgumentException when the root is not a data binding
        // layout. So layoutId must name one, set before the dialog is shown.
        val binding = DataBindingUtil.bind<VB>(view)!!
        action?.invoke(binding, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelOutside)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(dialogGravity)
            setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
