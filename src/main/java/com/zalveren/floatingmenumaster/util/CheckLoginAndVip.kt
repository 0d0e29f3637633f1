/*
 * Defines the two ways a login-and-VIP check can fail, and a fragment that attaches login and VIP
 * result observers to its own lifecycle. Once its activity is created, the fragment adds both
 * observers and then runs a callback.
 */
package com.zalveren.floatingmenumaster.util

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {
    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Lazy, so requireActivity() is first called in onActivityCreated, when the fragment is
         * already attached. Each observer is built on the activity's result registry.
         */
        private val loginObserver by lazy {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        private val vipObserver by lazy {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            // Each observer is brought up to the fragment's current lifecycle state as it is
            // added, before onObserversAdded runs.
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            onObserversAdded()
        }

        companion object {
            // 观察者注册完成后的回调，默认不做任何事
            @JvmField
            val onObserversAdded: () -> Unit = {}
        }
    }
}
