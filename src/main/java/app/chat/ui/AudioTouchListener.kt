/*
 * Drives press-and-hold voice recording on a button through ChatInputController: pressing starts
 * recording if the microphone permission is granted, sliding left turns on a cancel hint, and
 * releasing either keeps or discards the recording. The down event stores the press position, the
 * button's screen left edge and a 76 dp threshold in fields that the move and up events read
 * later, so one gesture depends on that order. Recording state lives in the controller's
 * audioRecorderViewModel, and a 60 second stop is posted on the controller's main handler and
 * removed when the gesture ends.
 */
package app.chat.ui

import android.content.Intent
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import callbacks.PermissionResultCallback
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.AgentChatViewModel
import com.zlw.main.recorderlib.recorder.RecordService
import permissions.PermissionRequest
import util.PermissionChecker
import util.PermissionUtils
import java.util.concurrent.TimeUnit

// Handles voice record button touch interactions
class AudioTouchListener(
    private val controller: ChatInputController,
) : View.OnTouchListener {

    /**
     * X of the press inside the view, used to measure how far the finger has moved left.
     */
    private var startX = 0f
    /**
     * Left edge of the view on screen in pixels, taken at press time; subtracting it from
     * event.rawX gives the finger's position relative to that edge.
     */
    private var startRawX = 0
    /**
     * 76 dp converted to pixels for the current display, for example 152 at density 2; it is
     * recomputed on each press.
     */
    private var threshold = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without RECORD_AUDIO this press records nothing and the else branch only asks
                // for the permission, so the later move and up events see isRecording false.
                if (PermissionChecker.hasPermissions(
                        controller.activity,
                        PermissionUtils.permissionList(
                            arrayOf("android.permission.RECORD_AUDIO"),
                        ),
                    )
                ) {
                    startX = event.x
                    val coords = IntArray(2)
                    v.getLocationOnScreen(coords)
                    startRawX = coords[0]
                    threshold = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        76f,
                        controller.binding.touchHandler.context.resources.displayMetrics,
                    )
                    // The mode switches before recording starts; the up and cancel paths switch it
                    // back to audioInput.
                    controller.setInputMode("audioRecording")
                    controller.audioRecorderViewModel.startRecording("audio")
                    controller.helper?.let { helper ->
                        val speakEvent = com.google.android.material.datepicker.f_2.n("Chat_Voice_Speak_Click", "event_name")
                        speakEvent.addParam((helper.activity.getViewModel() as AgentChatViewModel).chatType(), "chatType")
                        speakEvent.build().send()
                    }
                    // Stop recording automatically after 60 seconds
                    controller.mainHandler.postDelayed(
                        controller.resetRunnable,
                        TimeUnit.SECONDS.toMillis(60),
                    )
                } else {
                    val request = PermissionRequest.with(controller.activity)
                    request.permission("android.permission.RECORD_AUDIO")
                    request.callback(PermissionResultCallback())
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (controller.audioRecorderViewModel.isRecording()) {
                    val moved = event.x - startX
                    val movedRaw = event.rawX - startRawX
                    val binding = controller.binding
                    // This is the cancel zone: the finger is more than 20 pixels left of where it
                    // pressed and less than threshold right of the view's left edge. For example,
                    // with a threshold of 152, pressing at x 300 and dragging to x 100 gives -200
                    // and about 100, so the red icon shows.
                    if (moved < -20 && movedRaw < threshold) {
                        binding.ivLeft.setImageResource(R.drawable.ic_audio_input_cancel_red)
                    } else {
                        binding.ivLeft.setImageResource(R.drawable.ic_audio_input_cancel)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (controller.audioRecorderViewModel.isRecording()) {
                val moved = event.x - startX
                val movedRaw = event.rawX - startRawX
                // This uses the same test as the move event, so the icon shown at release matches
                // what happens to the recording.
                if (moved < -20 && movedRaw < threshold) {
                    val vm = controller.audioRecorderViewModel
                    // Ask the record service to stop (action 2) and mark the recording as cancelled
                    vm.recorder?.context?.let { context ->
                        val intent = Intent(context, RecordService::class.java)
                        intent.putExtra("action_type", 2)
                        context.startService(intent)
                    }
                    vm.recording?.state = "cancel"
                    controller.helper?.onVoiceSpeakDiscard()
                } else {
                    // Outside the cancel zone the recording is kept: it stops normally and
                    // Chat_ASR_Record is reported.
                    controller.audioRecorderViewModel.stopRecording()
                    controller.helper?.let { helper ->
                        val recordEvent = com.google.android.material.datepicker.f_2.n("Chat_ASR_Record", "event_name")
                        recordEvent.addParam((helper.activity.getViewModel() as AgentChatViewModel).chatType(), "chatType")
                        recordEvent.build().send()
                    }
                }
                }
                // This runs even when nothing was recording, for example after a denied
                // permission, so the input always returns to audioInput and the pending 60 second
                // stop is dropped.
                controller.setInputMode("audioInput")
                controller.mainHandler.removeCallbacks(controller.resetRunnable)
            }
            // A gesture the system cancels, for example when a parent view takes over the touch,
            // is treated as a discard, not a send.
            MotionEvent.ACTION_CANCEL -> {
                val vm = controller.audioRecorderViewModel
                if (vm.isRecording()) {
                    vm.recorder?.context?.let { context ->
                        val intent = Intent(context, RecordService::class.java)
                        intent.putExtra("action_type", 2)
                        context.startService(intent)
                    }
                    vm.recording?.state = "cancel"
                    controller.helper?.onVoiceSpeakDiscard()
                    controller.setInputMode("audioInput")
                }
                controller.mainHandler.removeCallbacks(controller.resetRunnable)
            }
        }
        // Consuming every event keeps the move and up events coming to this listener after the
        // down event.
        return true
    }
}
