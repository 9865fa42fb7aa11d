/*
 * One page cell of the adapter: a row container of three item views plus an optional mask. The
 * progress animator is kept on the cell so later binds can cancel it.
 */
package app.character

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.m3_2

class ImageCellLayout(context: Context) : FrameLayout(context, null) {
    val itemW: Int // 3li layout olsun
    var container: LinearLayout = LinearLayout(context)
    lateinit var mask: View
    var curProgress: Int = 0
    var animator: ValueAnimator? = null

    init {
        // Subtracts two 16 margins and two 8 margins from m3_2.w(context), then splits the rest in
        // three.
        itemW = (m3_2.w(context) - m3_2.t(16) * 2 - m3_2.t(8) * 2) / 3
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    var maskClickEvent: (() -> Unit)? = null
    var updateProgress: ((Int) -> Any?)? = null

}
