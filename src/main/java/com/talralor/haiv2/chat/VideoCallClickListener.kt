/*
 * Click handler for the video call popup. Mode 0 reports a cancel click to analytics and then
 * calls popup.c(). Any other mode runs the popup's interrupt callback if one is set.
 */
package com.talralor.haiv2.chat

import analytics.Analytics
import android.view.View
import analytics.EventLogger

class VideoCallClickListener(
    val popup: VideoCallPopup,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {

            0 -> {
                val defaultValue: Int = VideoCallPopup.Companion.DEFAULT_VALUE
                val event: EventLogger = Analytics.newEvent("Chat_Calls_Cancel_Click")
                event.addParam(popup.chatTagsViewModel.chatId, "chatId")
                event.addParam("chat", "chatType")
                val visibility: Int = popup.binding.tvWaiting.visibility
                // Visibility 0 is View.VISIBLE, so the event type is wait while the waiting text
                // is shown and cancel otherwise.
                event.addParam(if (visibility == 0) "wait" else "cancel", "type")
                event.addParam(popup.callType, "callType")
                Analytics.report(event)
                popup.c()
            }

            else -> {
                val defaultValue: Int = VideoCallPopup.Companion.DEFAULT_VALUE
                popup.onInterruptEvent?.invoke()
            }
        }
    }
}
