package com.zalveren.floatingmenumaster.module.home_page.set

import android.widget.SeekBar

class OpacitySeekBarListener(private val fragment: SetFragment) : SeekBar.OnSeekBarChangeListener {
    
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // With a maximum of 100, progress 75 gives alpha 0.75f.
        val opacity = progress / 100.0f
        val layoutParams = fragment.layoutParams
        layoutParams?.alpha = opacity
        // The window is re-laid out so the new alpha takes effect on the floating view, if it exists.
        HomeViewState.floatingView?.let { fragment.windowManager?.updateViewLayout(it, layoutParams) }
    }
    
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
