/*
 * Holds the image view of an inflated image item so the member-card adapter can set its
 * background.
 */
package app.assets

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talralor.haiv2.R

class MemberCardViewHolder(viewGroup: ViewGroup) : ViewHolder(viewGroup) {
    val backgroundView: ImageView = viewGroup.findViewById(R.id.iv_background)
}
