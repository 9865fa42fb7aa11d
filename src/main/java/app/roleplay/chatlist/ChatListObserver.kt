/*
 * Turns the fragment's four LiveData streams into UI updates, with the branch fixed by kind at
 * construction. Kind 0 closes the load-more indicator, kind 1 replaces the adapter items or shows
 * an empty placeholder, kind 2 signals a removal, and any other kind signals a single-item change.
 * Every branch works on the owner's binding, adapter and viewModel, so the fragment must set these
 * before any value arrives.
 */
package app.roleplay.chatlist

import android.graphics.Color
import androidx.lifecycle.Observer
import com.talralor.haiv2.R
import com.talralor.haiv2.base.recycleview.viewholder.EmptyUiBean

class ChatListObserver(
    val owner: RolePlayChatListFragment,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = when (kind) {
        0 -> updateList(value as List<Any>?)
        1 -> updateList(value as List<Any>?)
        else -> notifyPosition(value as Int?)
    }

    /** Kinds 0 and 1: update the adapter list / refresh-layout state. */
    private fun updateList(list: List<Any>?) {
        val o = owner
        when (kind) {
            // Kind 0 only ends the load-more indicator. It reports success when a list arrived and
            // takes the no-more-data flag from viewModel.endReached.
            0 -> o.binding.refreshLayout.finishLoadMore(0, list != null, o.viewModel.endReached)
            else -> {
                // A non-empty list replaces the items and returns early, leaving load-more as it
                // was. A null or empty list falls through to the placeholder.
                if (list != null && !list.isEmpty()) {
                    o.adapter.items = list
                    o.adapter.notifyDataSetChanged()
                    return
                }
                val emptyList = ArrayList<Any>()
                val uiBean = EmptyUiBean()
                uiBean.emptyDrawableRes = R.drawable.ic_empty_roleplay_list
                uiBean.emptyText = "No content yet! \nRoleplay chat history will appear here."
                uiBean.emptyTextColor = Color.parseColor("#99FFFFFF")
                emptyList.add(uiBean)
                o.adapter.items = emptyList
                o.adapter.notifyDataSetChanged()
                // Load-more is switched off so the single placeholder row does not request further
                // pages.
                o.binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /** Kinds 2 and 3: notify the adapter that position(s) changed. */
    private fun notifyPosition(position: Int?) {
        val o = owner
        val pos = position!!
        when (kind) {
            2 -> {
                o.adapter.notifyItemRemoved(pos)
                o.adapter.notifyItemRangeChanged(pos.toInt(), o.adapter.itemCount)
            }
            else -> o.adapter.notifyItemChanged(pos)
        }
    }
}
