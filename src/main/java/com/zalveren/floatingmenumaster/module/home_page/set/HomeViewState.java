/*
 * Holds process-wide mutable static UI state: a recycler view, a floating-enabled flag and the
 * floating view, which FloatingSizeListener reads.
 */
package com.zalveren.floatingmenumaster.module.home_page.set;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

public final class HomeViewState {

    @Nullable
    public static RecyclerView recyclerView;

    public static boolean floatingEnabled = false;

    @SuppressLint("StaticFieldLeak")
    @Nullable
    public static View floatingView;

}
