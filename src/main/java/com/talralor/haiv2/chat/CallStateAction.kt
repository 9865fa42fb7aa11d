/*
 * Runs one of three call-state transitions, chosen by the action code given at construction: 0
 * enters listening, 1 hands off to CallHelper.consumeCall, and any other value enters speaking.
 * Entering speaking sends a call_welcome message over the chat socket, shows the preloaded URLs in
 * the video-call popup, resumes its call timer and updates the helper's status.
 */
package com.talralor.haiv2.chat

import android.os.SystemClock
import app.callbacks.DelayedPostTask
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import annotation.JsonKeyNaming
import com.google.gson.Gson
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import callbacks.CompletionAction

/**
 *  CallHelper call_state 转换时机执行的动作
 */
class CallStateAction(
    private val helper: CallHelper,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // 切换到 listening 状态
            0 -> {
                // The popup is updated only when its m() returns true; a null popup or session
                // skips that step.
                helper.videoCallPopup?.let {
                    if (it.m()) {
                        helper.videoCallPopup?.updateState(CallHelper.Status.listening)
                    }
                }

                // Any audio that is playing stops before the call view model switches into "call"
                // mode.
                helper.getSession()?.let { session ->
                    session.viewModel.audioPlayer?.stop()
                    session.callViewModel.switchMode("call")
                }
            }

            1 -> CallHelper.consumeCall(helper)

            // 切换到 speaking 状态
            else -> {
                helper.getSession()?.let { session ->
                    val vm = session.viewModel

                    // 发送 call_welcome 消息
                    val msgId = m3_2.s()
                    // One generated id is stored as both the last and the pending message id, and
                    // it is also placed in the welcome payload.
                    vm.lastMsgId = msgId
                    vm.pendingMsgId = msgId
                    val msg = RawMessageEnvelope().apply {
                        this.type = "call_welcome"
                        // The welcome data is turned into JSON and carried as a string in the
                        // envelope's raw_data field.
                        this.raw_data = JsonKeyNaming.gson().toJson(CallWelcomeData().apply {
                            setMsgId(msgId)
                            setChatType(vm.currentChatType())
                            setAgentId(vm.agentId)
                            setUserId(r_2.p().q())
                        })
                    }
                    val completable = vm.chatSocketRepository.send(msg)
                    val onComplete = CompletionAction(11)
                    // Send failures go to ChatErrorConsumer; a successful send runs
                    // CompletionAction(11).
                    val observer = CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_3, onComplete)
                    completable.subscribe(observer)
                }

                helper.videoCallPopup?.let {
                    if (it.m()) {
                        helper.videoCallPopup?.let { popup ->
                            popup.speakingUrl = helper.callType
                            popup.listeningUrl = helper.pendingAgentId
                            popup.updateState(CallHelper.Status.speaking)

                            // 启动通话计时
                            popup.callTimer?.let { timer ->
                                if (!timer.running) {
                                    // Moving the base back by the elapsed time resumes the count
                                    // where it stopped: at realtime 100000 with 5000 ms elapsed,
                                    // baseTime becomes 95000.
                                    timer.baseTime = SystemClock.elapsedRealtime() - timer.elapsed
                                    timer.running = true
                                    // The tick task is created once and reused when the timer
                                    // resumes later.
                                    if (timer.tickTask == null) {
                                        timer.tickTask = DelayedPostTask(timer, 24)
                                    }
                                    timer.handler.post(timer.tickTask!!)
                                }
                            }
                        }
                    }
                }
                // The helper's status becomes speaking even when there is no popup or session.
                helper.updateStatus(CallHelper.Status.speaking)
            }
        }
    }
}
