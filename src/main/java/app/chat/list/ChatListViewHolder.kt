package app.chat.list

import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.databinding.ChatListItemBinding

/** A row of the chat list (one chat with a character). */
class ChatListViewHolder(val binding: ChatListItemBinding) : BaseViewHolder(binding.root)
