package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapters' base: keeps the items (dataList), makes and binds the rows through hooks the
 * subclasses fill in, and hands a tapped row to onItemClickListener.
 *
 * The rows are getCurrentList() (dataList unless a subclass keeps its items elsewhere).
 * The subclasses name their hooks differently; each default hands on to the next name, so a
 * subclass fills in whichever name it uses: making a row onCreateItem -> onCreateHolder ->
 * createViewHolder -> onCreateViewHolder(context, parent, viewType); binding one onBindItem ->
 * bindItem -> bindData -> onBindViewHolder(holder, position, item); counting getItemCount(items) ->
 * getCount(items); the row type getViewType(position, items).
 */
open class ChallengeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The items shown, in order. */
    val dataList: MutableList<Any?> = ArrayList()

    var onItemClickListener: ItemClickHandler? = null

    /** The context of the list this adapter shows in: set once it is attached or makes a row. */
    lateinit var context: Context

    /** The same context, under the getter name the Kotlin adapters call. */
    @JvmName("requireContext")
    fun getContext(): Context = context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    /**
     * Shows these items in place of the current ones (the same list may be passed again; null
     * shows none). Goes through submitList, so an adapter that keeps its rows elsewhere (an
     * AsyncListDiffer) gets them there.
     */
    open fun setData(list: List<*>?) = submitList(list?.toList() ?: emptyList<Any?>())

    open fun submitList(items: List<*>) {
        val copy = items.toList()
        dataList.clear()
        dataList.addAll(copy)
        notifyDataSetChanged()
    }

    open fun updateList(list: List<*>) = submitList(list)

    open fun addAll(collection: Collection<*>) {
        val start = dataList.size
        dataList.addAll(collection)
        notifyItemRangeInserted(start, collection.size)
    }

    open fun getCurrentList(): List<*> = dataList

    /** The item at position, or null past the end. */
    open fun getItem(position: Int): Any? = getCurrentList().getOrNull(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return onCreateItem(parent.context, parent, viewType)
    }

    open fun onCreateItem(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateHolder(context, parent, viewType)

    open fun onCreateHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    open fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(context, parent, viewType)

    open fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("${javaClass.name} makes no rows of type $viewType")

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
        onBindItem(holder, position, getCurrentList().getOrNull(position))
    }

    open fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindItem(holder, position, item)

    open fun bindItem(holder: RecyclerView.ViewHolder, position: Int, data: Any?) =
        bindData(holder, position, data)

    open fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        onBindViewHolder(holder, position, item)

    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
    }

    final override fun getItemCount(): Int = getItemCount(getCurrentList())

    open fun getItemCount(items: List<*>): Int = getCount(items)

    open fun getCount(items: List<*>): Int = items.size

    final override fun getItemViewType(position: Int): Int = getViewType(position, getCurrentList())

    open fun getViewType(i: Int, items: List<*>): Int = 0

    /** Hands a tapped row, at its current position, to the adapter's item click listener. */
    private class RowClickListener(
        val adapter: ChallengeAdapter,
        val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener?.onItemClick(adapter, v, position)
            }
        }
    }
}
