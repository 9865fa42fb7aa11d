/*
 * Adapter for an endlessly scrolling character list that shows either a regular character card or
 * a create-character card. It reports Int.MAX_VALUE items and maps every position back into the
 * data list through wrapPosition, so the characters repeat in a loop. getViewType and bindData
 * each test typeTag against create, and onCreateHolder picks the holder class from that view type,
 * so the cast in bindData matches. The callback field runs when the create card's button is
 * tapped.
 */
package character

import action.PageUpListener
import adapter.ChallengeAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.CharacterItemLayoutBinding
import com.talralor.haiv2.databinding.CreateCharacterItemLayoutBinding
import com.talralor.haiv2.home.character.CharacterData
import image.setBackgroundAvatar
import app.imageutil.loadResource
import app.imageutil.loadResourceRounded
import app.imageutil.loadUrlRounded
import app.imageutil.setSafeClickListener

class CharacterListAdapter : ChallengeAdapter() {
    /**
     * The reported count is unbounded so scrolling never reaches an end. The real size only
     * matters inside wrapPosition.
     */
    override fun getCount(items: List<*>) = Int.MAX_VALUE

    /**
     * Type 1 marks a create card and 0 a regular character. An item with no agentData counts as
     * regular.
     */
    override fun getViewType(i: Int, items: List<*>) =
        when (((items[wrapPosition(i)] as CharacterData).agentData?.typeTag == "create")) {
            false -> 0
            true -> 1
        }

    /**
     * Set by the owner of the adapter. While it is null, tapping the create button does nothing.
     */
    var callback: Function0<*>? = null

    override fun onCreateHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> CharacterViewHolder(
                CharacterItemLayoutBinding.inflate(LayoutInflater.from(context))
            )
            else -> CreateCharacterViewHolder(
                CreateCharacterItemLayoutBinding.inflate(LayoutInflater.from(context))
            )
        }
    }

    override fun bindData(
        holder: RecyclerView.ViewHolder,
        i: Int,
        item: Any?
    ) {
        val itemList = super.dataList
        // Reads the wrapped item from dataList instead of using the item argument.
        val data = itemList[wrapPosition(i)] as CharacterData
        if (data.agentData?.typeTag == "create") {
            val createViewHolder = holder as CreateCharacterViewHolder
            val binding = createViewHolder.binding
            binding.tvEyeCatching.text = data.agentData?.description
            binding.imagePager.loadResourceRounded(m3_2.t(16), R.drawable.create_character_default)
            binding.btnCreate.setOnClickListener {
                callback?.invoke()
            }
            val tags = data.agentData?.tags
            if (!tags.isNullOrEmpty()) {
                binding.flDesc.setAdapter(TextTagAdapter(
                    this,
                    tags,
                    0
                ))
            }
        } else {
            val characterViewHolder = holder as CharacterViewHolder
            val binding = characterViewHolder.binding
            binding.imagePager.loadUrlRounded(
                m3_2.t(8),
                data.agentData?.charImages?.getOrNull(0),
                R.drawable.character_default_bg
            )
            binding.tvCreatorName.text = "@${data.agentData?.creatorData?.userName}"
            binding.ivCreatorPhoto.setBackgroundAvatar(
                data.agentData?.creatorData?.userAvatar,
                m1_2.D(getContext(), 0.5f)
            )
            // Holders are recycled, so old profile listeners are cleared first. Without this, a
            // creator with no userId would keep the previous item's listener.
            binding.tvCreatorName.setOnClickListener(null)
            binding.ivCreatorPhoto.setOnClickListener(null)
            data.agentData?.creatorData?.userId?.let {
                binding.tvCreatorName.setOnClickListener(OpenProfileListener(this, it, 0))
                binding.ivCreatorPhoto.setOnClickListener(OpenProfileListener(this, it, 1))
            }
            binding.tvTitle.text = data.agentData?.name
            val tags = data.agentData?.tags
            binding.flDesc.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!tags.isNullOrEmpty()) {
                binding.flDesc.setAdapter(TextTagAdapter(
                    this,
                    tags,
                    1
                ))
            }
            // An empty or missing description hides the text view instead of showing blank text.
            if (data.agentData?.description.isNullOrEmpty()) {
                binding.tvEyeCatching.visibility = View.GONE
            } else {
                binding.tvEyeCatching.visibility = View.VISIBLE
                binding.tvEyeCatching.text = data.agentData?.description
            }
            // labels
            binding.lyLabels.removeAllViews()
            // removeAllViews above stops icons from a recycled holder piling up. Each label then
            // adds one square icon view with a start margin. Any label other than voiceCall or
            // videoCall gets the sense icon.
            data.agentData?.labels?.forEachIndexed { index, label ->
                val icon = when(label) {
                    "voiceCall" -> R.drawable.ic_character_voice_call
                    "videoCall" -> R.drawable.ic_character_video_call
                    else -> R.drawable.ic_character_sense
                }
                val imageView = ImageView(getContext())
                val lp = ViewGroup.MarginLayoutParams(m3_2.t(32), m3_2.t(32)).apply {
                    marginStart = m3_2.t(4)
                }
                imageView.layoutParams = lp
                imageView.loadResource(icon)
                binding.lyLabels.addView(imageView)
            }
            binding.ivPageUp.setSafeClickListener(PageUpListener(2, this, binding, data))
        }
    }

    // positions repeat over the data list for endless paging
    fun wrapPosition(i: Int): Int {
        // Example: with 3 items, position 7 maps to 7 % 3 = 1 and position 3 maps back to 0. The
        // list must not be empty when this runs.
        return i % super.dataList.size
    }
}
