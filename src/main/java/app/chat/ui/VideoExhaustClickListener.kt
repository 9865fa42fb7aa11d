/*
 * Handles clicks on VideoExhaustPopup according to its action code. Code 0 sends free users to
 * MyAssetsActivity and everyone else to StoreActivity. Both cases log
 * "Chat_Calls_Not_Enough_Continue_Click" with the chat id, the call type and a target of "plus" or
 * "diamond". Any other code logs "Chat_Calls_Cancel_Click", then calls onUserDismiss and c on the
 * popup.
 */
package app.chat.ui

import android.view.View
import analytics.Analytics
import com.talralor.haiv2.chat.view.VideoExhaustPopup
import com.talralor.haiv2.pay.MyAssetsActivity
import com.talralor.haiv2.pay.StoreActivity
import analytics.EventBuilderHelper
import login.UserInfoRepository

class VideoExhaustClickListener(
    val popup: VideoExhaustPopup, 
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                // A missing cached user counts as not free: with cachedUserInfo null, the click
                // logs target "diamond" and opens StoreActivity.
                val isFreeUser = UserInfoRepository.cachedUserInfo?.isFreeUser() == true
                if (isFreeUser) {
                    MyAssetsActivity.start(this.popup.getContext())
                    val event = Analytics.buildUserEventBean("Chat_Calls_Not_Enough_Continue_Click")
                    event.addParam(this.popup.chatId, "chatId")
                    event.addParam("chat", "chatType")
                    event.addParam("plus", "target")
                    EventBuilderHelper.addLastParam(event, this.popup.callType, "callType", event, "buildUserEventBean(\"Chat\u2026stant.callType, callType)", event)
                } else {
                    val event = Analytics.buildUserEventBean("Chat_Calls_Not_Enough_Continue_Click")
                    event.addParam(this.popup.chatId, "chatId")
                    event.addParam("chat", "chatType")
                    event.addParam("diamond", "target")
                    EventBuilderHelper.addLastParam(event, this.popup.callType, "callType", event, "buildUserEventBean(\"Chat\u2026stant.callType, callType)", event)

                    StoreActivity.start(this.popup.getContext())
                }
            }
            else -> {
                val event = Analytics.buildUserEventBean("Chat_Calls_Cancel_Click")
                event.addParam(this.popup.chatId, "chatId")
                event.addParam("chat", "chatType")
                // The cancel event tags type "noBalance" instead of a target, and onUserDismiss
                // runs before c.
                event.addParam("noBalance", "type")
                EventBuilderHelper.addLastParam(event, this.popup.callType, "callType", event, "buildUserEventBean(\"Chat\u2026stant.callType, callType)", event)

                this.popup.onUserDismiss()
                this.popup.c()
            }
        }
    }
}
