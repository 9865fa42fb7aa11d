/*
 * Applies one incoming server message to the chat view model: mode 0 handles audio replies and any
 * other mode handles ordinary messages. In a call, audio plays at once, either from base64 data or
 * from an http URL through viewModel.audioPlayer. Outside a call, the URL is stored on the
 * referenced message and played only if that message is the one currently playing. Ordinary
 * messages either move an active call into the thinking state or are appended to the list, with an
 * image placeholder in photo mode.
 */
package com.talralor.haiv2.chat

import app.player.AudioPlayer
import com.talralor.haiv2.chat.data.ChatItemBean
import app.bootstrap.AppGlobals
import app.codec.PlayerCallbackAdapter

class ChatMessageRunnable(
    val viewModel: AgentChatViewModel,
    val bean: ChatItemBean,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val message: ChatItemBean = bean
                val nPlayer: AudioPlayer? = viewModel.audioPlayer
                if (viewModel.inCall) {

                    if ("tts_stream" == message.messageType) {
                        viewModel.playBase64Audio(message.content, message.referMsgId)

                    } else {
                        var audioUrl: String = message.content
                        // The prefix check is case sensitive, so content starting with "HTTP"
                        // falls through to the base64 path.
                        if (audioUrl.startsWith(
                                "http",
                                false
                            )
                        ) {
                            audioUrl =
                                message.content
                            val referMsgId: String = message.referMsgId
                            // When muted, nothing is played and the call helper is not told the
                            // agent is speaking.
                            if (!viewModel.muted) {
                                val callHelper: CallHelper = CallHelper.instance
                                callHelper.onSpeaking()
                                if (nPlayer != null) {
                                    nPlayer.load(
                                        audioUrl,
                                        PlayerCallbackAdapter(
                                            viewModel,
                                            referMsgId,
                                            0
                                        )
                                    )
                                }
                            }

                        } else {
                            viewModel.playBase64Audio(message.content, message.referMsgId)
                        }
                    }
                } else {
                    val audioUrl: String = message.content
                    val referMsgId: String = message.referMsgId
                    // A negative index skips the URL update, but the playback check below still
                    // runs.
                    val index = viewModel.indexOfMsg(referMsgId)
                    if (index >= 0) {
                        val appTag: String = AppGlobals.appTag
                        val messageList = viewModel.messages.value as List<ChatItemBean?>?
                        val item = messageList!![index]
                        item!!.setAudioUrl(audioUrl)
                    }

                    // Only the message currently playing is reloaded with the new URL. Any other
                    // message just keeps the stored URL.
                    if (referMsgId == viewModel.playingMsgId) {
                        if (nPlayer != null) {
                            nPlayer.load(
                                audioUrl,
                                PlayerCallbackAdapter(viewModel, referMsgId, 2)
                            )
                        }
                    }
                }
            }
            else -> {
                val message: ChatItemBean = bean
                if (viewModel.inCall && "ack" == message.messageType) {
                    val callHelper: CallHelper = CallHelper.instance
                    // An idle call helper is left untouched. Otherwise its status switches to
                    // thinking, and so does the popup's state when a popup is present and m()
                    // returns true.
                    if (callHelper.status !== CallHelper.Status.idle) {
                        callHelper.updateStatus(CallHelper.Status.thinking)
                        val shownPopup: VideoCallPopup? = callHelper.videoCallPopup
                        if (shownPopup != null && shownPopup.m()) {
                            val currentPopup: VideoCallPopup? = callHelper.videoCallPopup
                            currentPopup?.updateState(CallHelper.Status.thinking)
                        }
                    }

                } else {
                    val appTag: String = AppGlobals.appTag
                    val messageList = viewModel.messages.value as List<*>?
                    val endMessage: ChatItemBean? =
                        if (messageList != null) messageList.lastOrNull() as ChatItemBean? else null
                    // An empty or null list gives a null endMessage, which still differs from
                    // "video_call", so the message is appended. It is dropped only while the
                    // newest message is a video_call.
                    if ("video_call" != endMessage?.messageType) {
                        message.senderAvatar = viewModel.agentAvatar
                        viewModel.addMessage(message)
                        // In photo mode, each text reply is followed by a server image_waiting
                        // placeholder that shares the agent's avatar.
                        if (viewModel.photoMode
                            && "text" == message.messageType
                        ) {
                            val chat: ChatItemBean = ChatItemBean()
                            chat.messageFrom = "server"
                            chat.senderAvatar = message.senderAvatar
                            chat.messageType = "image_waiting"
                            viewModel.addMessage(chat)
                        }
                    }
                }
            }
        }
    }
}
