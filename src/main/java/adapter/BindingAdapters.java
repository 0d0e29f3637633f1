/*
 * Passes the listener straight to View.setOnClickListener, so each call replaces any listener the
 * view already had.
 */
package adapter;

import android.view.View;

import androidx.annotation.Nullable;

public class BindingAdapters {
    /**
     * The click setter the bindings use for their onClick attributes. A null listener clears it.
     */
    public static void setClickListener(View view, @Nullable View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
