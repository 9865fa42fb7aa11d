/*
 * Adapter for the shared screen's header. One binding is inflated at construction, and every
 * createViewHolder wraps that same root, so the header is meant to be shown in a single holder.
 * bindItem redraws up to ten sharer avatars that overlap by half their width, and loads the
 * background image from the RolePlayShareItemHeaderBean.
 */
package app.roleplay.chatlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageutil.loadImage
import app.roleplay.RolePlayShareItemHeaderBean
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.databinding.SharedRoleplayHeaderLayoutBinding
import imageloader.AvatarLoader
import adapter.ChallengeAdapter

class SharedRolePlayHeaderAdapter(ctx: Context) : ChallengeAdapter() {
    val binding = SharedRoleplayHeaderLayoutBinding.inflate(LayoutInflater.from(ctx)) // Initialize binding directly
    val avatarSize = m3_2.t(32)

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : BaseViewHolder(binding.root) {}
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val roleplayShareBean = (item as RolePlayShareItemHeaderBean?)
        // If the bean or its avatar list is null, the old avatars stay as they are and only the
        // background is updated.
        roleplayShareBean?.userAvatar?.let {
            with(binding) {
                rlSharers.removeAllViews()
                it.take(10).forEachIndexed { index, avatarUrl ->
                    val avatarView = ImageView(context)
                    val params =
                        ViewGroup.MarginLayoutParams(
                            avatarSize,
                            avatarSize
                        ).apply {
                            // Each avatar starts half an avatar further along. For example, index
                            // 2 gets a margin of 2 × avatarSize/2 = avatarSize, so neighbours
                            // overlap by half.
                            marginStart =
                                index * (avatarSize / 2)
                        }
                    avatarView.layoutParams = params
                    AvatarLoader.loadAvatar(avatarView, avatarUrl, 1)
                    rlSharers.addView(avatarView)
                }
            }
        }
        // Update the background
        binding.ivBg.layoutParams.width = m3_2.w(context)
        binding.ivBg.loadImage(roleplayShareBean?.imageUrl)
    }
}
