/*
 * Holds deferred actions for ChatInputController: kind 0 stops a recording that is still running
 * and returns the input to audioInput, and does nothing if recording has already ended; any other
 * kind scrolls ChatDetailActivity to the scroll position held by its AgentChatViewModel.
 */
package app.chat.ui

import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity

class ChatRunnable(
    private val controller: ChatInputController,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The check keeps a late run from changing the input mode after the gesture has
                // already ended the recording.
                if (controller.audioRecorderViewModel.isRecording()) {
                    controller.audioRecorderViewModel.stopRecording()
                    controller.setInputMode("audioInput")
                }
            }
            1 -> {
                val detailActivity = controller.activity as ChatDetailActivity
                val viewModel = detailActivity.getViewModel() as AgentChatViewModel
                detailActivity.scrollToPosition(viewModel.scrollPosition)
            }
            else -> {
                val detailActivity = controller.activity as ChatDetailActivity
                val viewModel = detailActivity.getViewModel() as AgentChatViewModel
                detailActivity.scrollToPosition(viewModel.scrollPosition)
            }
        }
    }
}
