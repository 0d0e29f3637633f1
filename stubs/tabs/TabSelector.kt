// Stand-in for the com.ahzy tab selection callback (not served): told the index of the tab selected.
package tabs

object TabSelector {
    fun interface OnTabSelectedListener {
        fun onTabSelected(tabId: Int)
    }
}
