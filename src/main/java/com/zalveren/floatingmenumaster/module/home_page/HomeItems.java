package com.zalveren.floatingmenumaster.module.home_page;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.zalveren.floatingmenumaster.data.bean.Cd;

public final class HomeItems {
    /**
     * The reference is final, but the list stays mutable and shared by all callers.
     */
    @NotNull
    public static final ArrayList<Cd> items = new ArrayList<>();
}
