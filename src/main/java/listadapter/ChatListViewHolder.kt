package listadapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a [ChatListBaseAdapter]; finds its child views by id once and keeps them. */
class ChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /** The child view with this id; throws when the row has none. */
    fun getView(id: Int): View =
        getViewOrNull(id) ?: throw IllegalStateException("No view with id $id in the row")

    /** The child view with this id, or null when the row has none. */
    fun getViewOrNull(id: Int): View? {
        views.get(id)?.let { return it }
        val view = itemView.findViewById<View>(id) ?: return null
        views.put(id, view)
        return view
    }
}
