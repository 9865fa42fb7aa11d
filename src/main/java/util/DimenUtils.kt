package util

import android.content.res.Resources

object DimenUtils {
    /** dp in pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
