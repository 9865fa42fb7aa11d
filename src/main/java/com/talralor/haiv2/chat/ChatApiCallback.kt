/*
 * Routes the results of several agent chat requests into AgentChatViewModel, and the mode picks
 * which response type to expect: intimacy level, agent initialisation, agent detail or share code.
 * Only modes 0 and 1 log their failures, and mode 1 also flags the empty state.
 */
package com.talralor.haiv2.chat

import network.ResultCallback
import com.talralor.haiv2.chat.data.IntimacyBean
import com.talralor.haiv2.home.data.AgentDetailBean
import com.talralor.haiv2.home.data.InitAgentBean
import com.talralor.haiv2.home.data.ShareCodeBean
import app.log.AppLog

class ChatApiCallback(
    val viewModel: AgentChatViewModel,
    val mode: Int
) : ResultCallback(0) {
    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> {
                val bean = o as IntimacyBean?
                viewModel.intimacyState.setValue(bean)
            }
            1 -> {
                // The !! throws if the init response is null. agentId is stored before history and
                // chat detail are loaded because the history callback copies viewModel.agentId
                // into every loaded item.
                val bean = (o as InitAgentBean?)!!
                viewModel.agentId = bean.agentId
                // postValue queues the update for the main thread, whereas mode 0 writes with
                // setValue directly.
                viewModel.agentInfo.postValue(bean)
                viewModel.loadMoreHistory(true)
                viewModel.loadChatDetail()
            }
            2 -> {
                viewModel.agentDetail = o as AgentDetailBean?
            }
            else -> {
                val bean = (o as ShareCodeBean?)!!
                viewModel.shareCode = bean.shareCode
            }
        }
    }

    override fun onFailure(i: Int, str: String) {
        when (mode) {
            0 -> {
                val str2 = String.format(
                    "getCharacterIntimacyLevel(),resp:code=%d,msg=%s",
                    java.lang.Integer.valueOf(i),
                    str
                )
                AppLog.println(3, "Chat", str2)
            }
            1 -> {
                val format = String.format(
                    "initAgentId(),resp:code=%d,msg=%s",
                    java.lang.Integer.valueOf(i),
                    str
                )
                AppLog.println(3, "Chat", format)
                viewModel.emptyState.setValue(true)
            }
        }
    }
}
