package util

import android.widget.ImageView
import app.imageutil.loadImage

object CommonUtils {

    /** The text a log line carries for [msg]. */
    @JvmStatic
    fun formatMessage(msg: String): String? = msg

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        imageView.loadImage(url)
    }
}
