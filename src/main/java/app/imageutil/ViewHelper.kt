package app.imageutil

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    /** The first view with [id] below [view] (the view itself not counted), or null. */
    @JvmStatic
    fun findDescendant(id: Int, view: View): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
