package imageloader

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talralor.haiv2.R

/**
 * Loads avatars as circles.
 */
object AvatarLoader {

    /**
     * Loads [url] (a link, or any other model Glide loads) into [view] as a circle inside a white
     * ring [borderDp] dp wide, so overlapping avatars stay apart; the default photo shows while
     * loading and when there is no picture.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: Any?, borderDp: Int) {
        val border = (borderDp * view.resources.displayMetrics.density).toInt()
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        view.setPadding(border, border, border, border)
        Glide.with(view)
            .load(url)
            .placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo)
            .circleCrop()
            .into(view)
    }
}
