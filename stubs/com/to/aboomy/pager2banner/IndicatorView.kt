// Replacement for the pager2banner IndicatorView (not served): a row of dots, the current page's dot opaque.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** 0: round dots; any other value: bars twice as wide. */
    var indicatorStyle = 0

    /** Extra gap between dots, in dp (on top of one dot width). */
    var indicatorSpacing = 0

    /** Dot radius, in dp. */
    var indicatorRadius = 3f

    private var pageCount = 0

    private var currentPage = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val view: View
        get() = this

    /** Where the banner places it: bottom centre. */
    val params: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ).apply { bottomMargin = dp(8f).toInt() }

    fun setPages(count: Int, current: Int) {
        pageCount = count
        currentPage = current
        requestLayout()
        invalidate()
    }

    private fun dp(v: Float) = v * resources.displayMetrics.density

    /**
     * The library's IndicatorView draws several distinct styles in colours the caller can set, but
     * here every non-zero style is the same wide bar in fixed white.
     */
    private fun dotWidth() = dp(indicatorRadius) * if (indicatorStyle == 0) 2 else 4

    private fun gap() = dp(indicatorRadius) * 2 + dp(indicatorSpacing.toFloat())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageCount == 0) 0f else pageCount * dotWidth() + (pageCount - 1) * gap()
        setMeasuredDimension(width.toInt(), (dp(indicatorRadius) * 2).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val r = dp(indicatorRadius)
        var left = 0f
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPage) Color.WHITE else 0x88FFFFFF.toInt()
            canvas.drawRoundRect(left, 0f, left + dotWidth(), r * 2, r, r, paint)
            left += dotWidth() + gap()
        }
    }
}
