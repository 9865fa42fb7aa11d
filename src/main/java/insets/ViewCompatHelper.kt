package insets

import android.view.View
import androidx.core.view.ViewCompat

object ViewCompatHelper {
    /** The insets controller of the window the view is attached to; null when it has none. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getInsetsController(view: View): WindowInsetsHandle? =
        ViewCompat.getWindowInsetsController(view)?.let { WindowInsetsHandle(it) }
}
