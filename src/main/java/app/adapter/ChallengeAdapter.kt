package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * List adapter whose rows may differ by position: subclasses pick the view type, make the holder
 * for it and bind an item into it.
 */
abstract class ChallengeAdapter : BaseQuickAdapter<Any?, RecyclerView.ViewHolder>() {

    abstract fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, itemData: Any?)

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateItemViewHolder(context, parent, viewType)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        onBindItem(holder, position, item)
}
