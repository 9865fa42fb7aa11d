/*
 * Records a Chat_Calls_Click event carrying chatId, a chatType of chat and a callType, then asks
 * the delegate held in controller.lazyDelegate to start the call. Kind 0 chooses a voice call and
 * any other kind a video call.
 */
package app.chat.ui

import android.view.View
import analytics.EventBuilderHelper
import analytics.Analytics

// Handles voice/video call button clicks in chat
class CallClickListener(
    private val chatId: String,
    private val controller: ChatInputController,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val builder = Analytics.createEvent("Chat_Calls_Click")
                builder.addParam(chatId, "chatId")
                builder.addParam("chat", "chatType")
                EventBuilderHelper.putParamAndSend(
                    builder,
                    "voice",
                    "callType",
                    builder,
                    "buildUserEventBean(\"Chat\u2026nstant.callType, \"voice\")",
                    builder,
                )
                // If the delegate value is null, the safe call skips starting the call, but the
                // click event above has already been recorded.
                controller.lazyDelegate.value?.onCallClick("voice")
            }
            else -> {
                // Any kind other than 0, not only 1, lands here and starts a video call.
                val builder = Analytics.createEvent("Chat_Calls_Click")
                builder.addParam(chatId, "chatId")
                builder.addParam("chat", "chatType")
                EventBuilderHelper.putParamAndSend(
                    builder,
                    "video",
                    "callType",
                    builder,
                    "buildUserEventBean(\"Chat\u2026nstant.callType, \"video\")",
                    builder,
                )
                controller.lazyDelegate.value?.onCallClick("video")
            }
        }
    }
}
