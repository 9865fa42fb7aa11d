/*
 * Shows each moment as one picture cell: rows inflate the grid item layout, and binding loads the
 * item's image URL through Glide, center-cropped.
 */
package moment

import adapter.ChallengeAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talralor.haiv2.databinding.GridImageLtemBinding
import com.talralor.haiv2.home.story.StoryItemBean

/**
 * The grid of my moments: one picture per moment.
 */
class MomentImageAdapter : ChallengeAdapter() {

    class ImageHolder(val binding: GridImageLtemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The moments shown, in order. */
    val items: List<*>
        get() = getCurrentList()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageHolder(GridImageLtemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        /**
         * The cast holds because onCreateViewHolder creates only ImageHolder rows.
         */
        val image = (holder as ImageHolder).binding.image
        /**
         * A null item or URL still reaches Glide, and into() replaces any earlier load on this
         * recycled view.
         */
        Glide.with(image).load((item as StoryItemBean?)?.imageUrl).centerCrop().into(image)
    }
}
