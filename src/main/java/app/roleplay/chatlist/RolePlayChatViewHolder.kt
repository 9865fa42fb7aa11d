package app.roleplay.chatlist

import android.text.TextUtils
import app.bridelia.MarkdownRenderer
import app.imageutil.loadUrlRounded
import app.challenge.ActionClickListener
import app.prompt.CharacterAdapterHolder
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.databinding.RoleplayChatListItemBinding
import com.talralor.haiv2.roleplay.RolePlayChatListItem

class RolePlayChatViewHolder(
    val listener: CharacterAdapterHolder,
    val binding: RoleplayChatListItemBinding
) : BaseViewHolder(binding.root) {

    companion object {
        const val SWIPE_DEFAULT = 0
    }

    /**
     * The cast is non-nullable, so binding null or any other type throws.
     */
    override fun onBindData(data: Any?) {
        // Cast the data to RolePlayChatListItem
        val bean = data as RolePlayChatListItem

        // Load the character image with rounded corners
        val cornerRadius = m3_2.t(12)
        with(binding) {
            ivPhoto.loadUrlRounded(cornerRadius, bean.imageUrl, R.drawable.ic_default_photo)

            // Set the character name and last message in text views
            tvName.text = bean.roleplayName
            // Markdown is rendered only for a non-empty message, and the !! below relies on this
            // check.
            if (!TextUtils.isEmpty(bean.lastMessage)) {
                MarkdownRenderer.setMarkdownText(tvMsg, bean.lastMessage!!)
            } else {
                tvMsg.text = ""
            }
            // This is set after the markdown call so that this assignment is the one that remains
            // on tvMsg.
            tvMsg.movementMethod = null

            // Clear the previously registered click views (the holder may be recycled)
            swipe.clickViews.clear()

            // Add the reset and delete buttons to the swipe views
            swipe.clickViews.add(btnReset)
            swipe.clickViews.add(btnDelete)

            // Set a click listener for the main view to handle item clicks
            swipe.setOnClickListener(ActionClickListener(bean, 5))

            // Set click listeners for the reset and delete buttons
            btnReset.setOnClickListener(SwipeButtonClickListener(listener, bean, SWIPE_DEFAULT))
            // Any action other than SWIPE_DEFAULT is treated as delete by
            // SwipeButtonClickListener.
            btnDelete.setOnClickListener(
                SwipeButtonClickListener(
                    listener,
                    bean,
                    1
                )
            )
        }
    }

}
