/*
 * Handles a click on a shared-roleplay card's expand icon: it flips the item's expanded flag, then
 * rebinds that adapter position so the line limits and arrow icon follow the new state.
 */
package app.roleplay.chatlist

import android.view.View
import com.talralor.haiv2.base.ShareRoleplayViewHolder
import com.talralor.haiv2.roleplay.ShareRolePlayItem

class ExpandToggleListener(
    val bean: ShareRolePlayItem?,
    val adapter: SharedRolePlayAdapter,
    val position: Int,
    val holder: ShareRoleplayViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        bean!!.isExpanded = !bean.isExpanded
        adapter.notifyItemChanged(position)
        holder.itemView.requestLayout()
    }
}
