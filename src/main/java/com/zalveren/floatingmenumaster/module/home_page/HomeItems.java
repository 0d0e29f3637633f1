package com.zalveren.floatingmenumaster.module.home_page;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class HomeItems {
    /**
     * The reference is final, but the raw list stays mutable and shared by all callers.
     */
    @NotNull
    public static final ArrayList items = new ArrayList<>();
}
