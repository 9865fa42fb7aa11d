package multitype

import adapter.ChallengeAdapter
import adapter.ItemClickHandler
import adapter.ItemDelegate
import adapter.ViewHolderBinder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegate.ViewHolderDelegate
import symboltable.SymbolTable

/**
 * A list with several kinds of rows. [symbolTable] keys each item to its row type (by its class
 * name, or by what a subclass of SymbolTable says); each row type has the delegate registered for
 * it, which makes and binds its rows.
 */
open class TypedAdapter() : ChallengeAdapter() {

    /** The flag is not read. */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : this()

    @JvmField
    var symbolTable: SymbolTable? = null

    /** Java screens set this field; it is handed to the rows as the item click listener. */
    @JvmField
    var itemClickListener: ItemClickHandler? = null

    /** The type table, as the Java screens that register their rows one by one set it. */
    @JvmField
    var viewTypes: SymbolTable? = null

    /** The item click listener, as those screens set it. */
    @JvmField
    var delegate: ItemClickHandler? = null

    private val delegates = HashMap<Int, Any>()

    /** The rows shown; setting them redraws the list. */
    var items: List<*>
        get() = dataList
        set(value) = setData(value)

    /** Registers the delegate (a ViewHolderBinder, ViewHolderDelegate or ItemDelegate) of a row type. */
    fun <T> register(type: Int, delegate: Any) {
        delegates[type] = delegate
    }

    fun registerType(type: Int, delegate: Any) = register<Any>(type, delegate)

    fun registerBinder(type: Int, delegate: Any) = register<Any>(type, delegate)

    fun addViewType(type: Int, delegate: Any) = register<Any>(type, delegate)

    override fun getViewType(i: Int, items: List<*>): Int {
        val table = (symbolTable ?: viewTypes)!!
        return table.idOf(table.classNameOf(items[i]))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (val delegate = delegates[viewType]) {
            is ViewHolderBinder -> delegate.createViewHolder(context, parent, viewType)
            is ViewHolderDelegate -> delegate.createViewHolder(context, parent, viewType)
            is ItemDelegate -> delegate.onCreateViewHolder(context, parent, viewType)
            else -> throw IllegalStateException("No delegate for row type $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (onItemClickListener == null) {
            onItemClickListener = itemClickListener ?: delegate
        }
        when (val delegate = delegates[holder.itemViewType]) {
            is ViewHolderBinder -> delegate.bindViewHolder(holder, position, item!!)
            is ViewHolderDelegate -> delegate.bindViewHolder(holder, position, item)
            is ItemDelegate -> delegate.onBindViewHolder(holder, position, item)
        }
    }
}
