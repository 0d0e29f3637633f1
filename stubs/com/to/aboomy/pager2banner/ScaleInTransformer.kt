// Replacement for the pager2banner ScaleInTransformer (not served): pages beside the current one shrink to 85%.
package com.to.aboomy.pager2banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - MIN_SCALE_STEP * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE_STEP = 0.15f
    }
}
