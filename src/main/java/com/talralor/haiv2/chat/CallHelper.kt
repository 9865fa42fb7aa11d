/*
 * Drives the in-chat voice or video call for the current activity through one shared instance. A
 * call starts with onCallClick, which may show a first-use guide. It then runs checkMicPermission,
 * then showVideoCall, which opens the call popup, prepares the session and sets status to waiting.
 * Speech events move status through onListening and onSpeaking, and showBuyPopup pauses the call
 * timer, offers the exhaust popup and stops recording and audio. The activity is held weakly, the
 * session is rebuilt whenever the live activity changes, and updateStatus keeps status and the
 * session's viewModel.running flag in step.
 */
package com.talralor.haiv2.chat

import android.os.SystemClock
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.q_2
import app.diamond.DiamondApi
import app.diamond.DiamondManager
import com.google.android.gms.internal.ads.s00
import com.google.android.gms.internal.measurement.v_2
import com.google.common.reflect.k0_2
import com.talralor.haiv2.chat.data.ChatLabels
import com.talralor.haiv2.chat.view.VideoExhaustPopup
import com.lxj.xpopup.core.BasePopupView
import app.log.SecureStore
import androidx.lifecycle.lifecycleScope
import dialog.GenderSelectCallback
import livedata.LiveDataHelper
import app.agentcreate.AgentCreateManager
import network.ApiFactory
import permissions.PermissionRequest
import analytics.Analytics
import util.PermissionUtils
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.launch

class CallHelper {
    /**
     * Idle is the only state in which updateStatus sets the view model's running flag to true.
     */
    enum class Status {idle, listening, thinking, speaking, waiting}

    companion object {
        /**
         * Volatile lets the double-checked lock in instance see a helper that another thread has
         * just published.
         */
        @Volatile
        private var helper: CallHelper? = null

        /**
         * The helper is created lazily on first access. The second null check inside the lock
         * stops two threads from each creating one.
         */
        val instance: CallHelper
            get() = helper ?: synchronized(this) {
                helper ?: CallHelper().also { helper = it }
            }

        // Reports the call type of the current agent's call to the server.
        @JvmStatic
        fun consumeCall(callHelper: CallHelper) {
            callHelper.videoCallPopup?.m()
            val session = callHelper.getSession() ?: return
            val agentId = session.viewModel.agentBaseId ?: return
            // Any referral other than "voice" is billed as a video call, so "video" or an empty
            // value both give "videoCall".
            val type = if (session.pendingReferId == "voice") "voiceCall" else "videoCall"
            val map = HashMap<String, Any>()
            map["type"] = type
            map["baseAgentId"] = agentId
            // The request queue's api object is cast to DiamondApi, and the request runs through
            // the shared schedulers.
            ApiFactory.applySchedulers((DiamondManager.requestQueue.c as DiamondApi).callCharacter(map))
                .subscribe(s00(session, 0), s00(session, 1))
        }
    }

    val tag = "CallHelper"

    /**
     * The helper is shared and lives on, so the activity is held weakly and can still be collected
     * after it is destroyed.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null
    @JvmField var session: ChatVideoCallImpl? = null
    var status: Status = Status.idle
    @JvmField var videoCallPopup: VideoCallPopup? = null

    var callType: String = ""

    var pendingAgentId: String = ""
    /**
     * Supplies the callTips text shown in the first-use guide popup.
     */
    var chatLabels: ChatLabels? = null

    /**
     * Keeps the current observer so the next onCallClick can remove it before adding a new one.
     */
    private var stateObserver: CallHelperCallback? = null

    fun onSpeaking() {
        // When the call is idle this does nothing, so a late speaking event cannot bring back an
        // ended call.
        if (status != Status.idle) {
            updateStatus(Status.speaking)
            if (videoCallPopup?.m() == true) {
                videoCallPopup?.updateState(Status.speaking)
            }
        }
    }

    fun onListening() {
        // Unlike onSpeaking, this applies in any state, then starts recording for the session
        // under the "call" tag.
        updateStatus(Status.listening)
        if (videoCallPopup?.m() == true) {
            videoCallPopup?.updateState(Status.listening)
        }
        getSession()?.recordViewModel?.startRecording("call")
    }

    fun onCallClick(callType: String) {
        // Removing the old observer first stops repeated clicks from stacking observers on the
        // same live data.
        stateObserver?.let { getChatViewModel()?.stateLiveData3?.removeObserver(it) }
        val observer = CallHelperCallback(this, 0)
        stateObserver = observer
        // With no activity the view model is null, so the safe call skips this and the cast is
        // never evaluated.
        getChatViewModel()?.stateLiveData3?.observe(getActivity() as AppCompatActivity, observer)

        val activity = getActivity() ?: return
        val first = SecureStore.userStore.getSecure(true, Boolean::class.javaPrimitiveType, "firstUseCallMode") as Boolean
        // When the stored flag is true, the mic check runs only from the guide popup's confirm
        // callback. Otherwise it runs straight away.
        if (first) {
            Analytics.buildUserEventBean("Chat_Calls_Guide_Pop").apply {
                this.addParam(getChatViewModel()?.agentId, "chatId")
                this.addParam("chat", "chatType")
                this.addParam(callType, "callType")
            }.let {
                Analytics.reportEvent(it)
            }

            val popupInfo = GenderSelectCallback()
            val popup: BasePopupView =
                VideoCallConfirmPopup(activity, chatLabels?.callTips, { checkMicPermission(callType) })
            popup.b = popupInfo
            popup.t()
        } else {
            checkMicPermission(callType)
        }
    }

    fun checkMicPermission(callType: String) {
        val activity = getActivity() ?: return
        // The call opens at once if audio recording is already granted. Otherwise the request
        // result goes to a callback built from this helper and the call type.
        if (PermissionUtils.isGranted(activity, listOf("android.permission.RECORD_AUDIO"))) {
            showVideoCall(callType)
        } else {
            val request = PermissionRequest.with(activity)
            request.permission("android.permission.RECORD_AUDIO")
            request.request(v_2(this, callType))
        }
    }

    fun getChatViewModel(): ChatTopicViewModel? {
        // Returns null when no activity is attached.
        return getActivity()?.let { k0_2(it).h(ChatTopicViewModel::class.java) }
    }

    fun getSession(): ChatVideoCallImpl? {
        val activity = getActivity()
        // Example: a session made for activity A is replaced once activity B is current. When no
        // activity is live, the old session, which may be null, is returned as it is.
        if (session?.activity != activity && activity != null) {
            session = ChatVideoCallImpl(activity)
        }
        return session
    }

    fun getActivity(): AppCompatActivity? {
        return activityRef?.get()
    }

    fun showVideoCall(callType: String) {
        val activity = getActivity() ?: return

        // Each call makes a new popup and wires its interrupt, finish, balance-check and consume
        // events back to this helper.
        videoCallPopup = VideoCallPopup(activity, callType)
        videoCallPopup?.apply {
            this.onInterruptEvent = CallHelperAction(this@CallHelper, 0)
            this.onCallFinishEvent = CallHelperListener(this@CallHelper, 1)
            this.onCheckBalanceEvent = CallHelperCallback(this@CallHelper, 1)
            this.onConsumeEvent = CallHelperCallback(this@CallHelper, 2)
            this.b = GenderSelectCallback()
            t()
        }

        getSession()?.let { session ->
            session.pendingReferId = callType
            val viewModel = session.viewModel

            LiveDataHelper.observe(viewModel.fetchAgentLiveData(), session.activity, ChatObserver(session, 2, null))
            // Without a pending message the agent configs are loaded. With one, the message's
            // audio plays first and the session callback runs after it.
            if (session.pendingMessage.isNullOrBlank()) {
                AgentCreateManager.getInstance().loadConfigs().observe(session.activity, com.talralor.haiv2.agent.create.ObserverFunctionAdapter(10, q_2(session, 10)))
            } else {
                viewModel.playAudioThen(session.pendingMessage, CallSessionCallback(session, 1))
            }

            session.onEnded = CallHelperAction(this, 1)
        }

        // Waiting is set before the start routine launches, which turns the running flag off for
        // the whole preload.
        updateStatus(Status.waiting)
        val onReady = CallHelperAction(this, 2)
        getActivity()?.let {
            // The start routine preloads the call's videos (at least 2 s), then runs onReady.
            it.lifecycleScope.launch(block = CallStartRoutine(onReady, this))
        }
    }

    fun updateStatus(value: Status) {
        // Example: waiting, listening, thinking and speaking all set running to false, and only
        // idle sets it back to true. The flag changes before status does.
        if (value == Status.idle) {
            getSession()?.viewModel?.running = true
        } else {
            getSession()?.viewModel?.running = false
        }
        status = value
    }

    fun showBuyPopup(title: String, content: String) {
        // Nothing happens unless a popup exists and its m() returns true.
        if (videoCallPopup?.m() == true) {
            if (status == Status.speaking) {
                // While the agent is speaking, this retries every 500 ms and checks again each
                // time, until status moves off speaking.
                videoCallPopup?.postDelayed({ showBuyPopup(title, content) }, 500)
                return
            } else {
                Log.d(tag, "showBuyPop: status = $status")
                videoCallPopup?.let { popup ->
                    val timer = popup.timer
                    if (timer != null && timer.running) {
                        // Stores the time already played so far. Example: startTime 10,000 and now
                        // 25,000 gives elapsedTime 15,000. Removing the tick runnable then stops
                        // the timer display.
                        timer.elapsedTime = SystemClock.elapsedRealtime() - timer.startTime
                        timer.tickRunnable?.let { timer.handler.removeCallbacks(it) }
                        timer.running = false
                    }
                    popup.updateState(Status.idle)
                    val popupInfo = GenderSelectCallback()
                    // The exhaust popup cannot be closed by an outside touch or by the back
                    // button.
                    popupInfo.closeOnOutsideTouch = false
                    popupInfo.closeOnBack = false
                    val target = popup.viewModel.getCallTarget()
                    // The exhaust popup is built only when a call target exists, and it is kept on
                    // the popup. The analytics event is still reported when no target exists.
                    val exhaustPopup = if (target != null) {
                        VideoExhaustPopup(
                            popup.activity,
                            target,
                            title,
                            content,
                            popup.chatTagsViewModel.agentId,
                            popup.callType,
                            VideoCallPopupAction(popup, 1)
                        ).also { popup.exhaustPopup = it }
                    } else {
                        null
                    }
                    exhaustPopup?.let {
                        it.b = popupInfo
                        it.t()
                    }
                    Analytics.buildUserEventBean("Chat_Calls_Not_Enough_Pop").apply {
                        this.addParam(popup.chatTagsViewModel.agentId, "chatId")
                        this.addParam("chat", "chatType")
                        this.addParam(popup.callType, "callType")
                    }.let {
                        Analytics.reportEvent(it)
                    }
                }
            }

            // Teardown runs only on the non-speaking path, since the speaking branch returns
            // first. The speech connection is closed and cleared so that it is not used again.
            getSession()?.recordViewModel?.run {
                this.stopRecording()
                this.speechSession?.run {
                    connection?.let {
                        it.close()
                        connection = null
                    }
                }
            }
            getSession()?.viewModel?.run {
                this.audioPlayer?.stop()
            }

            // Setting idle turns the running flag back on and makes onSpeaking ignore later
            // events.
            updateStatus(Status.idle)
        }
    }

}
