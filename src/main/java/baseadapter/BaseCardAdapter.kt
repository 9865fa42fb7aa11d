package baseadapter

import adapter.CardAdapter
import adapter.ItemClickHandler
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import viewholder.CharacterViewHolder

/**
 * A grid of same-sized cards: the subclass gives the card size (getItemWidth / getItemHeight),
 * makes a card (createItemHolder, by default createHolder) and fills it (bindViewHolder, by
 * default bindHolder). A tapped card goes to callback.
 */
abstract class BaseCardAdapter : CardAdapter() {

    /** The tapped card's listener (the list's item click handler). */
    var callback: ItemClickHandler?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    abstract fun getItemWidth(): Int

    abstract fun getItemHeight(): Int

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemHolder(context, parent, viewType)

    open fun createItemHolder(context: Context, parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        createHolder(context, parent)

    abstract fun createHolder(context: Context, parent: ViewGroup): CharacterViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindViewHolder(holder, position, item)

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindHolder(holder as CharacterViewHolder, position, item)

    abstract fun bindHolder(holder: CharacterViewHolder, position: Int, item: Any?)

    companion object {
        /** The picture of a card: the character's image, or its avatar when it has none. */
        @JvmStatic
        fun bindAvatar(item: AgentCreateBean?): String? =
            item?.imagePath?.takeIf { it.isNotBlank() } ?: item?.avatar
    }
}
