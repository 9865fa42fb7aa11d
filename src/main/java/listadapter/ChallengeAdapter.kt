package listadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * One-type list adapter: subclasses make their row holder and bind an item into it.
 */
abstract class ChallengeAdapter : BaseQuickAdapter<Any?, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindItem(holder, position, item)
}
