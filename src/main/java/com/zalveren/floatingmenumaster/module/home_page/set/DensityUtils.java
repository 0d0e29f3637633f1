/*
 * Converts dp to pixels using the system display density, and holds two shared mutable static
 * fields.
 */
package com.zalveren.floatingmenumaster.module.home_page.set;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils {

    public static okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = null;

    public static int floatingMode = 0;

    public static final int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive values: 10 dp at density 2.75 gives 27.5
        // + 0.5, so 28.
        return (int) (dp * metrics.density + 0.5F);
    }

}
