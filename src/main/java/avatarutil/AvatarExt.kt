package avatarutil

import android.widget.ImageView
import image.ImageLoader

/** Shows a round avatar from url. */
fun ImageView.loadAvatar(url: String?) {
    ImageLoader.loadAvatar(this, url)
}

/** Shows a round avatar from url with a ring of borderPx in borderColor. */
fun ImageView.loadAvatar(url: String?, borderPx: Int, borderColor: Int) {
    ImageLoader.loadImage(this, url, borderPx, borderColor)
}
