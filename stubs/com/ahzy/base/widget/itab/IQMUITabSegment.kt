// Replacement for the com.ahzy tab segment (not served): a row of titles from a ViewPager's adapter, kept in step with the pager.
package com.ahzy.base.widget.itab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class IQMUITabSegment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** Fixed: the tabs share the width equally (the one mode callers use). */
    enum class ScrollMode { Fixed }

    private var indicator: Drawable? = null
    private var viewPager: ViewPager? = null
    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setIndicatorDrawable(drawable: Drawable) {
        indicator = drawable
        invalidate()
    }

    /** Fixed is the only mode: nothing to change. */
    fun setScrollMode(mode: ScrollMode) {
    }

    /** One tab a page, titled by the adapter's page titles; a tab click turns the pager, a page turn selects the tab. */
    fun setupWithViewPager(pager: ViewPager) {
        viewPager = pager
        removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setOnClickListener { selectTab(i) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                markSelected(position)
            }
        })
        markSelected(pager.currentItem)
    }

    fun selectTab(index: Int) {
        markSelected(index)
        viewPager?.currentItem = index
    }

    private fun markSelected(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) Color.BLACK else Color.GRAY)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(selectedIndex) ?: return
        val drawable = indicator ?: return
        drawable.setBounds(tab.left, height - drawable.intrinsicHeight, tab.right, height)
        drawable.draw(canvas)
    }
}
