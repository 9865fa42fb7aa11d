package com.talralor.haiv2.chat

import androidx.appcompat.app.AppCompatActivity
import chattags.ChatTagsViewModel
import chattags.ChatTagsViewModelFactory
import com.google.common.reflect.k0_2

class ChatVideoCallImpl(val activity: AppCompatActivity) {
    val tag: String = "ChatVideoCallImpl"
    /**
     * Both view models are obtained through the given activity; only the tags model uses a
     * factory, which also receives the activity.
     */
    val viewModel: ChatViewModel = k0_2(activity).h(ChatViewModel::class.java)
    val callViewModel: ChatTagsViewModel = k0_2(activity, ChatTagsViewModelFactory(activity)).h(ChatTagsViewModel::class.java)

    var onEnded: (() -> Unit)? = null
    var waitingCount = 0
    var waitingLimit = 0
    var pendingReferId: String = ""
    var pendingMessage: String = ""
}
