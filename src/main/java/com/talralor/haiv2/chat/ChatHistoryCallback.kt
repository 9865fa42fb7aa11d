/*
 * Delivers one page of history to either the agent chat screen (mode 0) or the story list (any
 * other mode), and refresh tells the target whether to replace or extend what it holds. For chat,
 * it stamps avatars and agentId onto each message and records paging markers before prepending.
 * For stories, it tracks the end of the feed and a time cursor, then requests details for each
 * story. Both targets have their loading flag cleared on success and on failure.
 */
package com.talralor.haiv2.chat

import android.util.Log
import network.ResultCallback
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.home.story.StoryItemBean
import app.challenge.StoryListViewModel2
import app.log.AppLog

class ChatHistoryCallback(
    val target: BaseViewModel,
    val refresh: Boolean,
    val mode: Int
) : ResultCallback(0) {
    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> handleList(o as List<*>?)
            else -> handleList(o as List<*>?)
        }
    }

    fun handleList(data: List<*>?) {
        when (mode) {
            0 -> {
                val viewModel: AgentChatViewModel = target as AgentChatViewModel
                viewModel.setLoading(false)
                Log.d("Chat", "onSuccess: $data")
                val list: List<ChatItemBean>? = data as List<ChatItemBean>?
                if (list != null) {
                    for (item in list) {
                        // Client messages carry no avatar, and every other sender gets the agent's
                        // avatar.
                        if ("client" == item.messageFrom) {
                            item.senderAvatar = null
                        } else {
                            item.senderAvatar = viewModel.agentAvatar
                        }
                        item.agentId = viewModel.agentId
                    }
                    var size: Int = list.size
                    // Walks backwards from the last element to find the newest client text
                    // message. For [A client text, B server text, C client audio], C and B are
                    // skipped and lastMsgId becomes A's id.
                    while (--size >= 0) {
                        val item: ChatItemBean = list[size]
                        if ("text" == item.messageType && "client" == item.messageFrom) {
                            viewModel.lastMsgId = item.msgId
                            break
                        }
                    }
                    if (list.isNotEmpty()) {
                        viewModel.lastTimeStamp = list[0].msgStamp
                    }
                }
                // This runs even when the list is null, so the view model is told the load
                // finished in that case too.
                viewModel.prependMessages(list, refresh)
            }
            else -> {
                val items = data as List<StoryItemBean>?
                val viewModel: StoryListViewModel2 = target as StoryListViewModel2
                viewModel.setLoading(false)
                viewModel.loading = (false)
                if (refresh) viewModel.stories.clear()
                // A null or empty page marks the end of the feed. An empty list is still passed on
                // so the view model sees the load complete.
                if (items == null || items.isEmpty()) {
                    viewModel.reachedEnd = (true)
                    viewModel.addStories(mutableListOf<StoryItemBean?>())
                    return
                }

                viewModel.addStories(items)
                viewModel.lastMomentTime = (items[items.size - 1].updatedAt)
                for (bean in items) {
                    viewModel.fetchStoryDetails(bean.id)
                }
            }
        }
    }

    override fun onFailure(i: Int, str: String) {
        when (mode) {
            0 -> {
                val viewModel: AgentChatViewModel = target as AgentChatViewModel
                viewModel.setLoading(false)
                viewModel.prependMessages(null, refresh)
                val str2 = String.format(
                    "getChatHistory(),resp:code=%d,msg=%s",
                    java.lang.Integer.valueOf(i),
                    str
                )
                AppLog.println(Log.DEBUG, "Chat", str2)
            }
            else -> {
                val viewModel: StoryListViewModel2 = target as StoryListViewModel2
                viewModel.setLoading(false)
                viewModel.loading = (false)
                viewModel.addStories(null)
            }
        }
    }
}
