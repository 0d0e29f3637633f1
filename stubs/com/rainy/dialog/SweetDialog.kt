// Stand-in for the com.rainy dialog library's button dialog (not served): the types ToggleClickListener casts to.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class SweetDialog : DialogFragment() {
    /** A button's setting: close the dialog on click, then run callback. */
    class Wrapper(val dismiss: Boolean = true, val callback: (() -> Unit)? = null)
}
