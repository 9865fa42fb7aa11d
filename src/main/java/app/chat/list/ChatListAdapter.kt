/*
 * Backs the chat list RecyclerView with an AsyncListDiffer: addAll, submitList and updateList all
 * submit a new list. That list is diffed with SmartRefreshHelper, and the changes reach this
 * adapter through AdapterListUpdateCallback. ListChangeListener is told when a list is committed.
 * bindItem fills each row from a ChatListItem and wires the swipe, reset and delete clicks. Reset
 * and delete only work when the host sets listener to a ChatItemMenuHandler.
 */
package app.chat.list

import adapter.ChallengeAdapter
import adapter.ListChangeListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.databinding.ChatListItemBinding
import com.talralor.haiv2.home.chatlist.ChatListItem
import diff.SmartRefreshHelper
import image.ImageLoader
import outline.RoundOutlineProvider
import com.talralor.haiv2.base.BaseViewHolder

 class ChatListAdapter  : ChallengeAdapter() {
    /**
     * Must be a ChatItemMenuHandler at run time; while null, the reset and delete buttons only log
     * their click event.
     */
    var listener: ExceptionWrapper? = null
    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(SmartRefreshHelper()).build()
    )

    init {
        differ.addListListener(ListChangeListener(this))
        differ.submitList(emptyList())
    }

    override fun addAll(collection: Collection<*>) {
        // Builds a new list because AsyncListDiffer ignores resubmission of the same instance. For
        // example, 20 current items plus 10 more submit a 30-item list to be diffed.
        val list = getCurrentList().toMutableList()
        list.addAll(collection)
        updateList(list)
    }

    override fun getCurrentList(): List<*> {
        return differ.currentList
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val viewHolder = holder as BaseViewHolder
        // Null data returns early, leaving the recycled row showing whatever it was last bound to.
        val item = data as ChatListItem? ?: return

        // Assumes the holder was made by createViewHolder, which always returns a
        // ChatListViewHolder.
        val binding = (viewHolder as ChatListViewHolder).binding
        ImageLoader.loadAvatar(binding.ivPhoto, item.avatar)
        binding.tvName.text = item.name
        binding.storyTag.visibility =
            if (item.typeTag == "story") View.VISIBLE else View.GONE
        // Image messages show the "[picture]" placeholder; text and any other type show
        // lastMessage.
        binding.tvMsg.text =  when(item.messageType){
            "text" ->{
                item.lastMessage
            }
            "image" ->{
                "[picture]"
            }
            else ->{
                item.lastMessage
            }
        }

        binding.swipe.setOnClickListener(
            GenericClickListener(
                item,
                11,
                binding
            )
        )
        // ChatItemClickListener mode 0 is reset and mode 1 is delete.
        binding.btnReset.setOnClickListener(
            ChatItemClickListener(
                item,
                this,
                0
            )
        )
        binding.btnDelete.setOnClickListener(
            ChatItemClickListener(
                item,
                this,
                1
            )
        )
        // Cleared first because holders are rebound on recycling; without it each bind would add
        // the two buttons again.
        binding.swipe.clickViews.clear()
        binding.swipe.clickViews.add(binding.btnReset)
        binding.swipe.clickViews.add(binding.btnDelete)
    }

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view: View = binding.root
        val radius = m3_2.t(16)
        // Together with clipToOutline, this clips the row to rounded corners.
        view.outlineProvider = RoundOutlineProvider(radius)
        view.clipToOutline = true
        return ChatListViewHolder(binding)
    }

    /**
     * submitList and updateList behave the same; both replace the differ's list.
     */
    override fun submitList(items: List<*>) {
        differ.submitList(items)
    }

    override fun updateList(list: List<*>) {
        differ.submitList(list)
    }
}
