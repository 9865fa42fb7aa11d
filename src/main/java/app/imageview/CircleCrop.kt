package app.imageview

import android.widget.ImageView
import imageloader.AvatarLoader

/** Loads [url] into this view as a circle inside a white ring [borderDp] dp wide. */
fun ImageView.circleCrop(url: String?, borderDp: Int) {
    AvatarLoader.loadAvatar(this, url, borderDp)
}
