package app.challenge.list

import androidx.recyclerview.widget.RecyclerView
import adapter.ViewHolderBinder
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import symboltable.SymbolTable

/**
 * The challenge chat's message list. Each item gets the view type that [typeResolver] keys its
 * class to, and is drawn by the binder registered for that type.
 */
class ChallengeAdapter(@JvmField val owner: Any?) : BaseMultiItemAdapter<Any>() {

    @JvmField
    var typeResolver: SymbolTable? = null

    /** Tapping a row reports the adapter, the row's view and its position here. */
    @JvmField
    var itemClickListener: BaseQuickAdapter.OnItemClickListener<Any>? = null

    fun registerViewType(viewType: Int, binder: ViewHolderBinder) {
        addItemType(viewType, binder)
    }

    override fun getItemViewType(position: Int, list: List<Any>): Int {
        val resolver = typeResolver!!
        return resolver.idOf(resolver.classNameOf(list[position]))
    }

    override fun bindViewClickListener(viewHolder: RecyclerView.ViewHolder, viewType: Int) {
        // The listener is a plain field, so it is handed to the base when rows are made.
        if (itemClickListener != null && onItemClickListener !== itemClickListener) {
            setOnItemClickListener(itemClickListener)
        }
        super.bindViewClickListener(viewHolder, viewType)
    }
}
