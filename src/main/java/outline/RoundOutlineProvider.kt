package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to its bounds with corners of the given radius (px); set clipToOutline too. */
class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    constructor(radius: Int) : this(radius.toFloat())

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
