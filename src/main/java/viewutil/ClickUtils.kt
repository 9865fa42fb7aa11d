package viewutil

import android.view.View
import app.imageutil.setSafeClickListener

object ClickUtils {

    /** Sets [listener] on [view], ignoring taps that come too quickly after the last one. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) {
        view.setSafeClickListener(listener)
    }
}
