package insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The insets controller of a window, through which the soft keyboard is shown. */
class WindowInsetsHandle(val controller: WindowInsetsControllerCompat) {
    constructor(window: Window, view: View) : this(WindowInsetsControllerCompat(window, view))

    val impl: Impl = Impl()

    inner class Impl {
        fun showKeyboard() {
            controller.show(WindowInsetsCompat.Type.ime())
        }
    }
}
