package com.zalveren.floatingmenumaster.module.home_page.set;

import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zalveren.floatingmenumaster.R;

import org.jetbrains.annotations.Nullable;

public final class FloatingSizeListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final SetFragment fragment;

    public FloatingSizeListener(SetFragment fragment) {
        this.fragment = fragment;
    }


    public final void onProgressChanged(@Nullable
                                        SeekBar seekBar, int size, boolean fromUser) {
        // 进度加 100 作为悬浮图标的像素尺寸
        // Progress 0 gives 100 px and progress 50 gives 150 px. The value is in pixels, not dp.
        size += 100;
        ImageView imageView = null;
        ViewGroup.LayoutParams params = null;
        if (HomeViewState.floatingView != null) {
            imageView = HomeViewState.floatingView.findViewById(R.id.ly_floating_image);
        }

        // Each step is skipped when the floating view, the image or its params is missing, so a
        // change before the view exists does nothing.
        if (imageView != null) {
            params = imageView.getLayoutParams();
        }

        if (params != null) {
            params.width = size;
        }

        if (params != null) {
            params.height = size;
        }

        if (imageView != null) {
            imageView.setLayoutParams(params);
        }
        // The window params from the fragment are changed in place, so the floating window matches
        // the image size.
        params = this.fragment.layoutParams;
        if (params != null) {
            params.width = size;
        }

        if (params != null) {
            params.height = size;
        }

        ViewManager windowManager = this.fragment.windowManager;
        if (windowManager != null && HomeViewState.floatingView != null) {
            // This pushes the changed params to the window. It runs only when the fragment has a
            // window manager and the floating view exists.
            windowManager.updateViewLayout(HomeViewState.floatingView, params);
        }
    }

    public final void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(@Nullable
                                          SeekBar seekBar) {
    }

}
