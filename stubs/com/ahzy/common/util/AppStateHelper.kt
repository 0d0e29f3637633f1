// Stand-in for the remote app flags (not served): flags from app_state.properties on the class path; the VIP gates are always on.
package com.ahzy.common.util

import com.ahzy.common.VipChecker
import java.io.InputStreamReader
import java.util.Properties

object AppStateHelper {
    /** The flags read from /app_state.properties (a missing key reads as false). */
    @JvmStatic
    val flags: Properties by lazy {
        Properties().apply {
            AppStateHelper::class.java.getResourceAsStream("/app_state.properties")?.use {
                load(InputStreamReader(it, Charsets.UTF_8))
            }
        }
    }

    private fun flag(key: String): Boolean = flags.getProperty(key)?.trim()?.toBoolean() ?: false

    @JvmStatic fun isVipPromptEnabled(): Boolean = flag("vip_prompt_enabled")
    @JvmStatic fun isVipIconHidden(): Boolean = flag("vip_icon_hidden")
    @JvmStatic fun isFeatureEnabled(): Boolean = flag("feature_enabled")
    @JvmStatic fun isVipHidden(): Boolean = flag("vip_hidden")
    @JvmStatic fun isSecureEnabled(): Boolean = flag("secure_enabled")

    // VIP gates: in force whatever the file says.
    @JvmStatic fun isVipRequired(): Boolean = true
    @JvmStatic fun needVip(): Boolean = true
    @JvmStatic fun isVipEnabled(): Boolean = true

    // Sign-in and VIP state, as VipChecker answers them.
    @JvmStatic fun isLoggedIn(): Boolean = VipChecker.loggedIn
    @JvmStatic fun isVipUser(): Boolean = VipChecker.vip
}
