/*
 * Handles two-value call ticks for a CallHelper, and kind chooses the branch. Kind 0 restarts the
 * popup timer, calls c() on any exhaustPopup, calls onListening and may consume the call. Any
 * other kind stops the call: it sets the helper idle, stops recording, closes the speech socket
 * and sends a call_stop request through the view model's socket repository.
 */
package com.talralor.haiv2.chat

import androidx.media3.exoplayer.s_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import annotation.JsonKeyNaming
import com.google.gson.Gson
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import kotlin.Unit

class CallTickHandler(@JvmField val helper: CallHelper, @JvmField val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {

                val videoCallPopup = helper.videoCallPopup
                var totalSeconds = (p1 as Number).toInt()
                var seconds = (p2 as Number).toInt()
                if (videoCallPopup != null) {
                    videoCallPopup.startTimer()
                }

                val videoCallPopup2 = helper.videoCallPopup
                if (videoCallPopup2 != null) {
                    val exhaustPopup = videoCallPopup2.exhaustPopup
                    if (exhaustPopup != null) {
                        exhaustPopup.c()
                    }
                }

                helper.onListening()
                // This is seconds + 30 rounded down to a multiple of 60. For seconds 100, s is 130
                // and r is 10, giving 120. With totalSeconds 150, diff is 30 and the call is
                // consumed; with 190, diff is 70 and nothing happens.
                val s = seconds + 30
                val r = s % 60
                val diff = totalSeconds - (s - r)

                if (diff < 60) {
                    CallHelper.consumeCall(helper)
                }
            }

            else -> {
                val message = p1 as String
                val seconds = (p2 as Number).toInt()

                if (helper.videoCallPopup != null) {
                    if (helper.videoCallPopup!!.m()) {
                        if (helper.videoCallPopup != null) {
                            // nothing to update on a visible popup
                        }
                    }
                }

                // The call is over: the helper goes back to idle and the chat is no longer in a call.
                helper.updateStatus(CallHelper.Status.idle)
                val session = helper.session
                if (session != null) {
                    val r = session.recordViewModel
                    r.stopRecording()
                    val speech = r.speechSession
                    if (speech != null) {
                        // Because socketHandle is cleared after closing, a later stop finds null
                        // and skips the close.
                        val socket = speech.socketHandle
                        if (socket != null) {
                            socket.close()
                            speech.socketHandle = null
                        }
                    }
                    val vm = session.viewModel

                    // The same id goes into msgId, lastMsgId and the payload, so the view model's
                    // bookkeeping matches the call_stop it sends.
                    val newMessageId = m3_2.s()
                    vm.msgId = newMessageId
                    vm.lastMsgId = newMessageId

                    val request = RawMessageEnvelope()
                    request.type = "call_stop"
                    val raw = CallWelcomeData().apply {
                        msgId = newMessageId

                        chatType = vm.chatType
                        agentId = vm.agentId
                        userRolePlayId = vm.userRoleplayId
                        userId = r_2.p().q()
                        // The seconds value travels as text in content, and the whole object is
                        // serialized with JsonKeyNaming.gson() into raw_data.
                        content = seconds.toString()
                    }


                    val rawData: String = JsonKeyNaming.gson().toJson(raw)
                    request.raw_data = rawData

                    val completable = vm.socketRepository.sendRequest(request)

                    // Errors from the send go to ChatErrorConsumer.CONSUMER_6, and the action
                    // built from vm, message and seconds runs only when the completable completes.
                    // When there is no session, nothing is sent.
                    val consumer = ChatErrorConsumer.CONSUMER_6
                    val onAction = s_2(vm, message, seconds, 4)
                    val observer = CallbackCompletableObserver(consumer, io.reactivex.rxjava3.functions.Action { onAction.run() })
                    completable.subscribe(observer)
                }
            }
        }
    }
}
