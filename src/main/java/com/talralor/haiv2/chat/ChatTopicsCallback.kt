/*
 * Receives the results of topic and label requests for ChatTopicViewModel. Mode 0 posts topics and
 * any other mode posts labels. Both modes log failures the same way under the Chat tag.
 */
package com.talralor.haiv2.chat

import com.talralor.haiv2.chat.data.ChatLabels
import com.talralor.haiv2.chat.data.ChatTopicsBean
import app.log.AppLog
import network.ResultCallback

class ChatTopicsCallback(private val viewModel: ChatTopicViewModel, private val mode: Int) : ResultCallback(0) {
    override fun onError(code: Int, msg: String?) {
        when(mode) {
            0 -> {
                AppLog.log(3, "Chat", String.format("getChatTopics(),resp:code=%d,msg=%s", code, msg))
            }
            else -> {
                AppLog.log(3, "Chat", String.format("getChatTopics(),resp:code=%d,msg=%s", code, msg))
            }
        }
    }

    override fun onSuccess(data: Any?) {
        when(mode) {
            0 -> {
                // A null result is posted too, so topic observers can receive null.
                viewModel.topicsLiveData.postValue(data as ChatTopicsBean?)
            }
            else -> {
                (data as ChatLabels?)?.let {
                    viewModel.stateLiveData3.postValue(it)
                }
            }
        }
    }

}
