/*
 * Binds ChallengeItem data into a RecyclerView with two layouts: position 0 gets the first-item
 * layout, and every other position gets the plain item layout. getViewType returns the code that
 * onCreateViewHolder reads to decide which binding the ChallengeViewHolder holds. onBindItem then
 * fills whichever binding is non-null. The first-item layout wraps a plain item binding in itemLy,
 * so both branches set the same views. Image size is recomputed on every bind and kept in two
 * fields.
 */
package app.challenge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.ChallengeListFirstItemBinding
import com.talralor.haiv2.databinding.ChallengeListItemBinding
import com.talralor.haiv2.home.story.ChallengeItem
import app.imageutil.loadUrlRounded
import app.imageview.circleCrop
import app.drawable.createResizedDrawable
import app.spans.RichTextBuilder
import adapter.ChallengeAdapter

class ChallengeListAdapter : ChallengeAdapter() {
    private var imageWidth = 0
    private var imageHeight = 0

    override fun getViewType(position: Int, list: List<*>): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, itemData: Any?) {
        val viewHolder = holder as ChallengeViewHolder
        val item = itemData as ChallengeItem?
        imageHeight = ((m3_2.w(context) - m3_2.t(16) * 2 * 1f) / 358 * 269).toInt()
        // These two lines keep the image at a 358:269 ratio across the width left after two
        // m3_2.t(16) insets. If m3_2.w(context) is 390 and m3_2.t(16) is 16, the width is 358 and
        // the height is 358 / 358 * 269 = 269.
        imageWidth = m3_2.w(context) - m3_2.t(16) * 2
        // itemBinding is non-null only for holders built for viewType 1, so a null here sends
        // binding to the first-item branch below.
        viewHolder.itemBinding?.run {
            item?.let { challengeItem ->
                ivBackground.loadUrlRounded(m3_2.t(8), challengeItem.imageUrl, R.drawable.black_placeholder)
                ivBackground.layoutParams.height = imageHeight
                ivBackground.layoutParams.width = imageWidth
                title.text = challengeItem.name
                // Avatars are set only when there are at least three URLs; with fewer URLs, or a
                // null list, the three avatar views are left as they were.
                challengeItem.playUserAvatarUrls?.let { urls ->
                    if (urls.size >= 3) {
                        urls[0].also { ivChallenger1.circleCrop(it, 1) }
                        urls[1].also { ivChallenger2.circleCrop(it, 1) }
                        urls[2].also { ivChallenger3.circleCrop(it, 1) }
                    }
                }

                // With a playCount of 12, this reads "+12 | Success: " in normal weight, followed
                // by the success rate and a percent sign in bold.
                ivChallengerDesc.text = RichTextBuilder().apply {
                    append("+" + challengeItem.playCount + " | Success: ") {
                        it.setBold(false)
                    }
                    append(challengeItem.successRate.toString() + "%") { it.setBold(true) }
                }.builder

                title.text = challengeItem.background
                tvAward.text = "+${challengeItem.diamondReward}"
                // The diamond goes in the right-hand slot, so it sits after the award number.
                tvAward.let { v ->
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        createResizedDrawable(v.context, R.drawable.ic_diamond, 20, 14),
                        null // 底部图片
                    )
                    v.compoundDrawablePadding = 5 // 图片与文字的间距
                }

                // The completed marker shows only when status is 1 and is hidden for any other
                // value.
                ivCompleted.isVisible = challengeItem.status == 1
                rateView.setRating(challengeItem.difficultyLevel)
            }
            // item 为空时也返回非空值，避免进入 firstItemBinding 分支
            Unit
        } ?: run {
            // Reached only for first-item holders; itemLy is the nested plain item binding, so the
            // steps below match the ones above.
            val itemBinding = viewHolder.firstItemBinding!!.itemLy

            item?.let { challengeItem ->
                itemBinding.ivBackground.loadUrlRounded(m3_2.t(8), challengeItem.imageUrl, R.drawable.black_placeholder)
                itemBinding.ivBackground.layoutParams.height = imageHeight
                itemBinding.ivBackground.layoutParams.width = imageWidth
                itemBinding.title.text = challengeItem.name

                challengeItem.playUserAvatarUrls?.let { urls ->
                    if (urls.size >= 3) {
                        urls[0].also { itemBinding.ivChallenger1.circleCrop(it, 1) }
                        urls[1].also { itemBinding.ivChallenger2.circleCrop(it, 1) }
                        urls[2].also { itemBinding.ivChallenger3.circleCrop(it, 1) }
                    }
                }

                itemBinding.ivChallengerDesc.text = RichTextBuilder().run {
                    append("+" + challengeItem.playCount + " | Success: ") {
                        it.setBold(false)
                    }
                    append(challengeItem.successRate.toString() + "%") { it.setBold(true) }
                    builder
                }

                itemBinding.title.text = challengeItem.background
                itemBinding.tvAward.text = "+${challengeItem.diamondReward}"
                itemBinding.tvAward.let { v ->
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        createResizedDrawable(v.context, R.drawable.ic_diamond, 20, 14),
                        null // 底部图片
                    )
                    v.compoundDrawablePadding = 5 // 图片与文字的间距
                }
                itemBinding.ivCompleted.isVisible = challengeItem.status == 1
                itemBinding.rateView.setRating(challengeItem.difficultyLevel)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Must agree with getViewType: 0 builds the first-item layout, and any other value builds
        // the plain one.
        return if (viewType == 0) {
            val binding = ChallengeListFirstItemBinding.inflate(LayoutInflater.from(context))
            ChallengeViewHolder(null, binding)
        } else {
            val itemBinding = ChallengeListItemBinding.inflate(LayoutInflater.from(context))
            ChallengeViewHolder(itemBinding, null)
        }
    }


}
