/*
 * Builds same-sized character cards for a two-column grid and fills them from AgentCreateBean
 * items, with the constructor's viewType choosing how each card is filled. getItemWidth derives
 * the width from the screen width, getItemHeight derives the height from that width, and
 * createHolder applies both as layout params on each inflated card. bindViewHolder and bindHolder
 * cast the item and pass it to bindItem. Only bindItem differs between view types, in the fields
 * it reads and in when it shows the story tag.
 */
package moments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.databinding.MyCharacterItemLayoutBinding
import app.imageutil.loadImage
import app.imageutil.loadImageWithPlaceholder
import app.imageutil.loadRoundedImage
import baseadapter.BaseCardAdapter
import viewholder.CharacterViewHolder
import kotlin.text.isBlank

class CharacterCardAdapter(private val viewType: Int) : BaseCardAdapter() {

    // Two columns: screen width minus the side paddings and the gap between the columns
    override fun getItemWidth(): Int {
        // All branches compute the same value. For example, with m3_2.w at 1000, m3_2.t(16) at 40
        // and m3_2.t(10) at 24, the width is (1000 - 80 - 24) / 2 = 448.
        return when (viewType) {
            0 -> {
                val gap = (m3_2.w(getContext()) - m3_2.t(16) * 2 - m3_2.t(10)) / 2
                gap
            }
            1 -> {
                val gap = (m3_2.w(getContext()) - m3_2.t(16) * 2 - m3_2.t(10)) / 2
                gap
            }
            else -> {
                val gap = (m3_2.w(getContext()) - m3_2.t(16) * 2 - m3_2.t(10)) / 2
                gap
            }
        }
    }

    /**
     * The height is three halves of the width, and the halving is done first in integer division.
     * A width of 448 gives 224 * 3 = 672, and a width of 449 also gives 672.
     */
    override fun getItemHeight(): Int {
        val gap = when (viewType) {
            0 -> {
                getItemWidth() / 2
            }
            1 -> {
                getItemWidth() / 2
            }
            else -> getItemWidth() / 2
        }
        return gap * 3
    }

    override fun bindViewHolder(holder: ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            0 -> {
                // A holder that is not a CharacterViewHolder, or an item that is neither null nor
                // an AgentCreateBean, throws ClassCastException. A null item is passed on to
                // bindItem.
                val viewHolder = holder as CharacterViewHolder
                val item = item as AgentCreateBean?
                bindItem(viewHolder, item)
            }
            1 -> {
                val viewHolder = holder as CharacterViewHolder
                val item = item as AgentCreateBean?
                bindItem(viewHolder, item)
            }
            else -> {
                val viewHolder = holder as CharacterViewHolder
                val item = item as AgentCreateBean?
                bindItem(viewHolder, item)
            }
        }
    }

    override fun createItemHolder(context: Context, parent: ViewGroup, type: Int): ViewHolder {
        return when (viewType) {
            0 -> createHolder(context, parent)
            1 -> createHolder(context, parent)
            else -> createHolder(context, parent)
        }
    }

    override fun createHolder(context: Context, parent: ViewGroup): CharacterViewHolder {
        when (viewType) {
            0 -> {
                val binding = MyCharacterItemLayoutBinding.inflate(LayoutInflater.from(context))
                // Fixed layout params from getItemWidth and getItemHeight give every card the same
                // size, because the binding is inflated without a parent.
                binding.root.layoutParams =
                    ViewGroup.LayoutParams(getItemWidth(), getItemHeight())
                return CharacterViewHolder(binding.root)
            }
            1 -> {
                val binding = MyCharacterItemLayoutBinding.inflate(LayoutInflater.from(context))
                binding.root.layoutParams =
                    ViewGroup.LayoutParams(getItemWidth(), getItemHeight())
                return CharacterViewHolder(binding.root)
            }
            else -> {
                val binding = MyCharacterItemLayoutBinding.inflate(LayoutInflater.from(context))
                binding.root.layoutParams =
                    ViewGroup.LayoutParams(getItemWidth(), getItemHeight())
                return CharacterViewHolder(binding.root)
            }
        }
    }

    override fun bindHolder(holder: CharacterViewHolder, position: Int, item: Any?) {
        when (viewType) {
            0 -> {
                val item = item as AgentCreateBean?
                bindItem(holder, item)
            }
            1 -> {
                val item = item as AgentCreateBean?
                bindItem(holder, item)
            }
            else -> {
                val item = item as AgentCreateBean?
                bindItem(holder, item)
            }
        }
    }

    /**
     * Every branch sets the title from name and differs only in the image, the description and the
     * tag rule. A null item leaves both title and description set to null.
     */
    fun bindItem(holder: CharacterViewHolder, item: AgentCreateBean?) {
        when (viewType) {
            0 -> {
                val image = holder.getView(R.id.image) as ImageView
                (holder.getView(R.id.title) as TextView).text = item?.name
                (holder.getView(R.id.desc) as TextView).text = item?.eyeCatchingIntroduction
                val mask: View = holder.getView(R.id.locked_mask) as TextView
                val blur = holder.getView(R.id.blur) as ImageView

                // Only an explicit true locks the card, so a null item or a null isLock goes to
                // the unlocked branch.
                if (item?.isLock == true) {
                    mask.visibility = View.VISIBLE
                    blur.visibility = View.VISIBLE
                    image.visibility = View.GONE
                    // A locked card shows the mask and the blur view, hides the plain image, and
                    // loads imagePath into the blur view only when imagePath is not null.
                    item.imagePath?.let { path ->
                        blur.loadRoundedImage(path, 0)
                    }
                } else {
                    mask.visibility = View.GONE
                    blur.visibility = View.GONE
                    image.visibility = View.VISIBLE
                    // When the card is unlocked, a null imagePath loads nothing. A blank imagePath
                    // falls back to characterImage's path, and any other path loads with
                    // character_default_bg as the placeholder.
                    item?.imagePath?.let {
                        if (it.isBlank()) {
                            image.loadImage(item.characterImage?.path)
                        } else {
                            image.loadImageWithPlaceholder(it, R.drawable.character_default_bg)
                        }
                    }
                }
                // The tag shows only for a typeTag equal to "story". A null item or a null typeTag
                // leaves the tag's visibility unchanged.
                if (item != null && item.typeTag != null) {
                    holder.getView(R.id.story_tag).visibility =
                        if ("story" == item.typeTag) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                val image = holder.getView(R.id.image) as ImageView
                // This branch takes the image from BaseCardAdapter.bindAvatar and the description
                // from introduction rather than eyeCatchingIntroduction.
                image.loadImageWithPlaceholder(BaseCardAdapter.bindAvatar(item), R.drawable.character_default_bg)
                (holder.getView(R.id.title) as TextView).text = item?.name
                (holder.getView(R.id.desc) as TextView).text = item?.introduction
                if (item != null) {
                    item.typeTag?.let {
                        // The tag rule is inverted against the other branches: any typeTag except
                        // "Match" shows the tag, so "story" and every other value show it.
                        holder.getView(R.id.story_tag).visibility = if (it != "Match") View.VISIBLE else View.GONE
                    }
                }
            }
            else -> {
                val image = holder.getView(R.id.image) as ImageView
                // This branch loads avatar directly with the same placeholder and has no lock
                // handling. Its tag rule matches branch 0.
                image.loadImageWithPlaceholder(item?.avatar, R.drawable.character_default_bg)
                (holder.getView(R.id.title) as TextView).text = item?.name
                (holder.getView(R.id.desc) as TextView).text = item?.eyeCatchingIntroduction
                if (item != null && item.typeTag != null) {
                    holder.getView(R.id.story_tag).visibility =
                        if ("story" == item.typeTag) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
