package capture

import android.view.View
import android.view.ViewGroup

/** View lookups for the photo capture screen. */
object CaptureController {

    /** The child of group at index (the slot views are added in slot order). */
    @JvmStatic
    fun childAt(group: ViewGroup, index: Int): View = group.getChildAt(index)
}
