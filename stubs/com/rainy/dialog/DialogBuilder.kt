// Replacement for the com.rainy dialog library's builders (not served): make a CommonBindDialog and let the caller configure it.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogBuilder {
    fun <VB : ViewDataBinding> create(configurer: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(configurer)

    fun <VB : ViewDataBinding> bindDialog(configurer: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(configurer)
}

fun <VB : ViewDataBinding> bindDialog(configurer: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    DialogBuilder.bindDialog(configurer)
