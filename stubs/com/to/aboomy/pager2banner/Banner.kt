// Replacement for the pager2banner Banner (not served): a FrameLayout over a ViewPager2 with an optional dot indicator.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The library's Banner loops past the last page, turns pages on a timer and attaches its
 * indicator's view itself, but this one does none of these.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager2 = ViewPager2(context)

    /** The dot indicator; the caller adds its view (indicator.view, indicator.params) to the banner. */
    var indicator: IndicatorView? = null
        set(value) {
            field = value
            value?.setPages(adapter?.itemCount ?: 0, viewPager2.currentItem)
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager2.adapter
        set(value) {
            viewPager2.adapter = value
            indicator?.setPages(value?.itemCount ?: 0, viewPager2.currentItem)
        }

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.setPages(adapter?.itemCount ?: 0, position)
            }
        })
    }
}
