package viewext

import android.view.View
import android.view.ViewGroup

/**
 * View group helpers.
 */
object ViewGroupExt {
    /** The child of group at index, or null past the end. */
    @JvmStatic
    fun childAt(group: ViewGroup, index: Int): View? = group.getChildAt(index)
}
