// Replacement for the com.ahzy message helper (not served): shows a short Toast from a fragment.
package util

import android.widget.Toast
import androidx.fragment.app.Fragment

object DialogMessageUtils {
    @JvmStatic
    fun showMessage(fragment: Fragment, text: CharSequence) {
        // A floating window can outlive its page: a detached fragment has no context to show in.
        val context = fragment.context ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
