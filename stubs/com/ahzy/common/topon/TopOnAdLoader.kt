// Stand-in for the TopOn ad loader (ads not served): shows nothing and calls back at once.
package com.ahzy.common.topon

import android.app.Activity

class TopOnAdLoader(activity: Activity, placementId: String) {

    /** No ad to show: runs the callback at once. */
    fun load(callback: () -> Unit) {
        callback.invoke()
    }

    companion object {
        @JvmStatic
        fun load(loader: TopOnAdLoader, callback: () -> Unit) = loader.load(callback)
    }
}
