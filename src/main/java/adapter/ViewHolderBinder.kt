package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Draws one view type of a multi-type list: makes its holder and binds an item into it. The
 * adapter registers one binder per type and hands each item of that type to it.
 */
interface ViewHolderBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any)

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindViewHolder(holder, position, item!!)
}
