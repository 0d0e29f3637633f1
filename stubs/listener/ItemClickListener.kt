// Stand-in for the listener package of the com.ahzy list library (not served): the list row click callback.
package listener

import android.view.View

fun interface ItemClickListener {
    fun onItemClick(item: Any, itemView: View, position: Int, view: View)
}
