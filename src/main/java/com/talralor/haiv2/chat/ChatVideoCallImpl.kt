package com.talralor.haiv2.chat

import androidx.appcompat.app.AppCompatActivity
import mf.RecordViewModel as ChatTagsViewModel
import mf.RecordViewModelFactory as ChatTagsViewModelFactory
import com.google.common.reflect.k0_2
import mf.RecordViewModel
import mf.RecordViewModelFactory

class ChatVideoCallImpl(val activity: AppCompatActivity) {
    val tag: String = "ChatVideoCallImpl"
    /**
     * The view models are obtained through the given activity; the tags and record models use a
     * factory, which also receives the activity.
     */
    val viewModel: AgentChatViewModel = k0_2(activity).h(AgentChatViewModel::class.java)
    val callViewModel: ChatTagsViewModel = k0_2(activity, ChatTagsViewModelFactory(activity)).h(ChatTagsViewModel::class.java)
    val recordViewModel: RecordViewModel = k0_2(activity, RecordViewModelFactory(activity)).h(RecordViewModel::class.java)

    var onEnded: (() -> Unit)? = null
    var waitingCount = 0
    var waitingLimit = 0
    var pendingReferId: String = ""
    var pendingMessage: String = ""
    var balance = 0
    var waitVoiceUrl: String? = null
    val voicePlayer = app.player.AudioPlayer()
}
