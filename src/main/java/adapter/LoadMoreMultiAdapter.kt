package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import symboltable.SymbolTable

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

    fun register(type: Int, provider: ItemDelegate): LoadMoreMultiAdapter = addItemProvider(type, provider)

    fun register(type: Int, provider: ViewHolderBinder): LoadMoreMultiAdapter = addItemProvider(type, provider)

    /** Keys each row to its type (by the item's class name); null: every row is of type 0. */
    @JvmField
    var symbolTable: SymbolTable? = null

    /** The same table, under the other name the screens set it by. */
    var typeTable: SymbolTable?
        get() = symbolTable
        set(value) {
            symbolTable = value
        }

    /** The rows shown; setting them redraws the list. */
    var items: List<*>
        get() = dataList
        set(value) = setData(value)

    fun submit(list: List<*>) = setData(list)

    /** Told of a tapped row (onItemClickListener under the names the screens use). */
    var listener: ItemClickHandler?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    var itemClickListener: ItemClickHandler?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    /** The row type of item i: the symbol table's id of its class, or 0 without a table. */
    open fun getItemType(i: Int, data: List<*>): Int {
        val table = symbolTable ?: return 0
        return table.idOf(table.classNameOf(data[i]))
    }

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
