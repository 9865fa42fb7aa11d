package assets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2

/**
 * Spaces the plan cards of the membership pager apart, so each card's neighbours show at its sides.
 */
class PlanItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = m3_2.t(5)
        outRect.left = gap
        outRect.right = gap
    }
}
