/*
 * Handles clicks on the agent chat title bar, with the action chosen by the id the listener is
 * built with. Id 0 closes the activity and id 1 logs a balance event and opens the store. Id 2
 * pops up a menu anchored to the title's more button, and any other id logs a profile event and
 * opens the agent profile.
 */
package com.talralor.haiv2.chat

import android.view.View
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.profile.AgentProfileActivity
import com.lxj.xpopup.core.BasePopupView
import dialog.GenderSelectCallback
import event.EventBean

class ChatTitleClickListener(private val activity: ChatDetailActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                activity.finish()
            }
            1 -> {
                EventBean().apply {
                    this.addParam("Chat_Balance_Click", "event_name")
                }.build().send()
                StoreActivity.start(activity)
            }
            2 -> {
                val popupInfo = GenderSelectCallback().apply {
                    shadowBackground = false
                    val needShow = shadowBackground
                    alignToAnchor = true
                    // TitleInflateListener sets titleBinding when the title inflates, so more
                    // exists by the time a click arrives.
                    anchorView = activity.titleBinding?.more
                    keepInScreen = true
                    // needShow copies the false assigned just above, so shadowBackground ends up
                    // false.
                    shadowBackground = needShow
                }
                val popup: BasePopupView = ChatTitleMorePopup(
                    activity,
                    TitleMenuAction(activity, 0),
                    TitleMenuAction(activity, 1),
                )
                popup.b = popupInfo
                popup.t()
            }
            else -> {
                EventBean().apply {
                    this.addParam("Chat_Profile", "event_name")
                    // Every cast of viewModel throws unless the activity holds an
                    // AgentChatViewModel.
                    this.addParam((activity.viewModel as AgentChatViewModel).getChatId(), "chatId")
                }.build().send()
                (activity.viewModel as AgentChatViewModel).agentBaseId?.run {
                    AgentProfileActivity.start(
                        activity,
                        (activity.viewModel as AgentChatViewModel).agentId,
                        this,
                        (activity.viewModel as AgentChatViewModel).agentName,
                    )
                }
            }
        }
    }
}
