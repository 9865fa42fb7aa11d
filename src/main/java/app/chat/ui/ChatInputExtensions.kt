package app.chat.ui

import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatInputHelper
import com.talralor.haiv2.chat.view.PhotoModeHintPopup
import mf.RecordItem
import mf.RecordViewModel
import audiorecord.AudioRecordSession
import permissions.PermissionRequest
import util.PermissionCallback

/** The chat screen's send/voice helper the input bar hands its text and voice events to. */
val ChatInputController.helper: ChatInputHelper?
    get() = plusItemsPanel

/** The chat type ("chat", "roleplay" ...) the chat events are tagged with. */
fun AgentChatViewModel.chatType(): String = chatType

/** The recorder session the voice button starts and stops. */
val RecordViewModel.recorder: AudioRecordSession?
    get() = recorderManager

/** The clip being recorded now, or the last one. */
val RecordViewModel.recording: RecordItem?
    get() = currentRecord

/** Asks for the permissions added so far; callback hears the answer. */
fun PermissionRequest.callback(callback: PermissionCallback) = request(callback)

/** The "try now" of the photo-mode hint: photo mode is switched on. */
fun PhotoModeHintPopup.onTryNow() {
    tryNow()
}
