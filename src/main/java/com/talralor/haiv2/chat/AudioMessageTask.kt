/*
 * Turns one recorded audio clip into a client-side ChatItemBean when run as an Rx Action. It
 * copies the transcribed text, the duration as a string and an audio URL made of a base address
 * plus the clip's relative url. Both branches fill the same fields and differ only in message
 * type: call for mode 0, audio otherwise.
 */
package com.talralor.haiv2.chat

import network.ApiFactory
import mf.RecordItem as AudioData
import com.talralor.haiv2.chat.data.ChatItemBean
import io.reactivex.rxjava3.functions.Action as RxAction

/**
 * 根据音频数据构建消息，mode 非 0 时添加到消息列表
 */
class AudioMessageTask(
    val msgId: String,
    val audioData: AudioData,
    val viewModel: AgentChatViewModel,
    val mode: Int
) : RxAction {
    override fun run() {
        when (mode) {
            0 -> {
                val bean = ChatItemBean()
                bean.msgId = msgId
                bean.messageFrom = ("client")
                bean.messageType = ("call")
                bean.content = (audioData.text)
                // Concatenating with an empty string turns the duration into its text form, so a
                // duration of 12 becomes "12".
                bean.setAudioDuration("" + audioData.duration)
                bean.setAudioUrl(ApiFactory.url("https://audio-files.example/") + audioData.url)
                bean.userId = (com.google.firebase.messaging.r_2.p().q())
                bean.agentId = (viewModel.agentId)
                // Avatar and timestamp stay null for client messages, matching the history
                // callback, which also clears the avatar on client items.
                bean.senderAvatar = null
                bean.msgStamp = null
            }
            else -> {
                val bean = ChatItemBean()
                bean.msgId = msgId
                bean.messageFrom = ("client")
                bean.messageType = ("audio")
                bean.content = (audioData.text)
                bean.setAudioDuration("" + audioData.duration)
                bean.setAudioUrl(ApiFactory.url("https://audio-files.example/") + audioData.url)
                bean.userId = (com.google.firebase.messaging.r_2.p().q())
                bean.agentId = (viewModel.agentId)
                bean.senderAvatar = null
                bean.msgStamp = null
                viewModel.addMessage(bean)
            }
        }
    }
}
