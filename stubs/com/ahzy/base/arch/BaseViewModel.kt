// Replacement for the com.ahzy.base view model base (not served): an AndroidViewModel; no caller reads the page's action target.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    open fun setViewModelAction(action: Any?) {
    }
}
