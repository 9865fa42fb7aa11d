package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with several kinds of rows: each row type has a provider (an ItemDelegate or a
 * ViewHolderBinder) that makes and binds its rows, and getItemType says which type a row is.
 */
open class LoadMoreMultiAdapter : CardAdapter {
    private val providers = HashMap<Int, Any>()

    constructor() : super()

    /** The flag is not read. */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : super()

    fun addItemProvider(type: Int, provider: ItemDelegate): LoadMoreMultiAdapter {
        providers[type] = provider
        return this
    }

    fun addItemProvider(type: Int, provider: ViewHolderBinder): LoadMoreMultiAdapter {
        providers[type] = provider
        return this
    }

    /** The row type of item i; rows are all of type 0 unless a subclass says otherwise. */
    open fun getItemType(i: Int, data: List<*>): Int = 0

    final override fun getViewType(i: Int, items: List<*>): Int = getItemType(i, items)

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (val provider = providers[viewType]) {
            is ItemDelegate -> provider.onCreateViewHolder(context, parent, viewType)
            is ViewHolderBinder -> provider.createViewHolder(context, parent, viewType)
            else -> throw IllegalStateException("No provider for row type $viewType")
        }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (val provider = providers[holder.itemViewType]) {
            is ItemDelegate -> provider.onBindViewHolder(holder, position, item)
            is ViewHolderBinder -> provider.bindViewHolder(holder, position, item!!)
        }
    }
}
