// Replacement for the com.ahzy permission checker (not served): overlay permission through Settings, others through ContextCompat.
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
        if (it == Manifest.permission.SYSTEM_ALERT_WINDOW) {
            Settings.canDrawOverlays(context)
        } else {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
