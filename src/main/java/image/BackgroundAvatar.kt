package image

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the avatar at [url] as a circle in this view's background, ringed by a white line
 * [borderWidth] px wide drawn over it.
 */
fun ImageView.setBackgroundAvatar(url: String?, borderWidth: Int) {
    setImageDrawable(GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(borderWidth, Color.WHITE)
    })
    Glide.with(this).load(url).circleCrop().into(BackgroundTarget(this, 0))
}
