package listadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.agent.create.GenericClickListener
import itemclick.ItemClickCallback

/**
 * Adapter of the list popups: header views first, then one row (layout layoutId) per entry of
 * data, bound by [onBind]. A click on a row goes to [itemClickListener] with its data position.
 */
abstract class ChatListBaseAdapter(val data: MutableList<String>, val layoutId: Int) :
    RecyclerView.Adapter<ChatListViewHolder>() {

    var itemClickListener: ItemClickCallback? = null

    val headerViews = ArrayList<View>()

    fun headerCount(): Int = headerViews.size

    abstract fun onBind(holder: ChatListViewHolder, item: Any, position: Int)

    override fun getItemCount(): Int = headerCount() + data.size

    // Headers take view types 0 until headerCount(); every data row shares ROW_TYPE.
    override fun getItemViewType(position: Int): Int =
        if (position < headerCount()) position else ROW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatListViewHolder {
        if (viewType != ROW_TYPE) return ChatListViewHolder(headerViews[viewType])
        val holder = ChatListViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        holder.itemView.setOnClickListener(GenericClickListener(this, ROW_CLICK, holder))
        return holder
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int) {
        if (position < headerCount()) return
        val index = position - headerCount()
        onBind(holder, data[index], index)
    }

    companion object {
        const val ROW_TYPE = Int.MAX_VALUE
        /** GenericClickListener's row-click action (its last branch). */
        const val ROW_CLICK = 16
    }
}
