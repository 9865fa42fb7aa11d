package splashui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.GuideLayoutItemBinding

/**
 * The guide's pages: page i shows the i-th entries of guide_titles and guide_descs.
 */
class CardAdapter : RecyclerView.Adapter<CardAdapter.PageHolder>() {

    class PageHolder(val binding: GuideLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        return PageHolder(GuideLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val resources = holder.itemView.resources
        holder.binding.title.text = resources.getStringArray(R.array.guide_titles)[position]
        holder.binding.desc.text = resources.getStringArray(R.array.guide_descs)[position]
    }

    // One page per title; GuideActivity's indicator counts five.
    override fun getItemCount(): Int = 5
}
