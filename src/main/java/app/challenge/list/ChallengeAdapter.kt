package app.challenge.list

import adapter.LoadMoreMultiAdapter
import adapter.ViewHolderBinder
import symboltable.SymbolTable

/**
 * The challenge chat's message list. Each item gets the view type that [typeResolver] keys its
 * class to, and is drawn by the binder registered for that type.
 */
class ChallengeAdapter(@JvmField val owner: Any?) : LoadMoreMultiAdapter() {

    @JvmField
    var typeResolver: SymbolTable? = null

    fun registerViewType(viewType: Int, binder: ViewHolderBinder) {
        addItemProvider(viewType, binder)
    }

    override fun getItemType(i: Int, data: List<*>): Int {
        val resolver = typeResolver!!
        return resolver.idOf(resolver.classNameOf(data[i]))
    }
}
