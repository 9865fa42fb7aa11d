/*
 * Shows three member-card backgrounds, inflating an image item for each card and painting it with
 * the drawable at its position.
 */
package app.assets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talralor.haiv2.R
import adapter.ChallengeAdapter

class MemberCardAdapter : ChallengeAdapter() {
    val memberCards = listOf(
        R.drawable.free_member_card,
        R.drawable.plus_member_card,
        R.drawable.deluxe_member_card
    )

    override fun onBindItem(holder: ViewHolder, position: Int, item: Any?) {
        (holder as MemberCardViewHolder).backgroundView.setBackgroundResource(
            memberCards[position]
        )
    }

    override fun onCreateItem(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return MemberCardViewHolder(
            (LayoutInflater.from(context)
                .inflate(R.layout.image_item, parent, false)) as ViewGroup
        )
    }

    /**
     * The items list is ignored, so the adapter always reports three cards and only positions 0 to
     * 2 are ever bound.
     */
    override fun getItemCount(items: List<*>): Int {
        return memberCards.size
    }

}
