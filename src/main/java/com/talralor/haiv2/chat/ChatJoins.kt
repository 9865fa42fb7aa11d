package com.talralor.haiv2.chat

import analytics.EventLogger
import app.callbacks.DelayedPostTask
import app.chat.ui.ChatInputController
import app.log.CountdownTimer
import mf.RecordViewModel
import mf.SpeechStreamClient

/*
 * The chat screen's files name several members and callbacks in more than one way (the names
 * were given file by file). Each name below is the one a caller uses, joined to the member or
 * class that does the work.
 */

/** The purchase popup of a running call is shown by the call helper. */
typealias ChatPopupHelper = CallHelper

/** The title's more menu: 0 reports the character, 1 shares it. */
typealias TitleMenuAction = ChatPopupLambda

/** Call results: 0 labels, 1 remaining minutes, 2 the per-minute charge (a DiamondBean). */
typealias CallHelperCallback = CallResultHandler

/** Call state switches: 0 listening (interrupt), 1 charge the call, 2 speaking. */
typealias CallHelperAction = CallStateAction

/** Call timer events: 0 a tick, 1 the call was hung up (type, seconds). */
typealias CallHelperListener = CallTickHandler

/** The waiting sound of a new call finished playing. */
typealias CallSessionCallback = PlayWaitingLogLambda

/** The exhausted popup of a call was left. */
typealias VideoCallPopupAction = VideoCallFinishLambda

/** The asset quota arrived: 0 voice and 1 image cost prompts, 2 the call balance. */
typealias ConfirmCallback = ChatObserver

/** Events are built with put(value, name) in some files and addParam(value, name) in others. */
fun EventLogger.put(value: Any?, name: String): EventLogger = addParam(value, name)

// The chat view model.

/** The asset quota (MyAssetsBean) that the cost prompts and the call balance read. */
fun AgentChatViewModel.getCostInfo() = fetchChatOptions()

fun AgentChatViewModel.fetchAgentLiveData() = fetchChatOptions()

fun AgentChatViewModel.currentChatType(): String = chatType

val AgentChatViewModel.chatSocketRepository get() = socketRepository

/** The id whose ack is awaited (a text, a call message, call_welcome or call_stop). */
var AgentChatViewModel.pendingMsgId: String?
    get() = pendingAckMsgId
    set(value) {
        pendingAckMsgId = value
    }

var AgentChatViewModel.msgId: String?
    get() = pendingAckMsgId
    set(value) {
        pendingAckMsgId = value
    }

/** True while no call runs. */
var AgentChatViewModel.running: Boolean
    get() = !inCall
    set(value) {
        inCall = !value
    }

/** The character the running call is with: its avatar, for the exhausted popup. */
fun AgentChatViewModel.getCallTarget(): String? = agentAvatar

/** The chat topics view model reads the character by its base id. */
val ChatTopicViewModel.agentId: String?
    get() = baseAgentId

// The call helper and its session.

val CallHelper.activity get() = getActivity()

val CallHelper.popupView get() = videoCallPopup

fun CallHelper.getCallSession() = getSession()

val ChatVideoCallImpl.chatViewModel get() = viewModel

/** A call's turn of listening starts recording in call mode. */
fun RecordViewModel.switchMode(mode: String) = startRecording(mode)

/** The speech socket of a call. */
var SpeechStreamClient.socketHandle: ChatSocket?
    get() = socket
    set(value) {
        socket = value
    }

var SpeechStreamClient.connection: ChatSocket?
    get() = socket
    set(value) {
        socket = value
    }

// The call popup and its timer.

val VideoCallPopup.callTimer get() = timer

var CountdownTimer.isRunning: Boolean
    get() = running
    set(value) {
        running = value
    }

/** The elapsedRealtime the count started from (moved back by what was already counted). */
var CountdownTimer.startTime: Long
    get() = startMillis
    set(value) {
        startMillis = value
    }

var CountdownTimer.baseTime: Long
    get() = startMillis
    set(value) {
        startMillis = value
    }

var CountdownTimer.elapsedTime: Long
    get() = elapsedMillis
    set(value) {
        elapsedMillis = value
    }

var CountdownTimer.elapsed: Long
    get() = elapsedMillis
    set(value) {
        elapsedMillis = value
    }

/** The tick that shows the time and posts itself every second while running. */
var CountdownTimer.tickTask: DelayedPostTask?
    get() = delayedTask
    set(value) {
        delayedTask = value
    }

var CountdownTimer.tickRunnable: Runnable?
    get() = delayedTask
    set(value) {
        delayedTask = value as DelayedPostTask?
    }

/** Shows the current count (00:00:00 after a reset). */
fun CountdownTimer.refresh() = updateDisplay()

// The input area of the chat screen.

val ChatInputController.inputBinding get() = binding

val ChatInputController.layoutWatcher get() = inputWatcher

/** The call helper, made on first use for this screen. */
@Suppress("UNCHECKED_CAST")
val ChatInputController.callController: Lazy<CallHelper>
    get() = lazyDelegate as Lazy<CallHelper>

/** The plus panel (topics and functions). */
fun ChatInputController.showMorePanel(show: Boolean) = setPlusItemsVisible(show)

/** The soft keyboard, the input's own panel. */
fun ChatInputController.showEmojiPanel(show: Boolean) = setKeyboardVisible(show)

/** The input area's view model is the topics and labels view model of the screen. */
val ChatInputController.inputViewModel get() = chatViewModel

/** The chat the input belongs to: the character's base id. */
var ChatTopicViewModel.chatId: String?
    get() = baseAgentId
    set(value) {
        baseAgentId = value
    }

/** The character's labels (ChatLabels: call options, photo mode, tips). */
val ChatTopicViewModel.chatInfo get() = stateLiveData3

/** The topic suggestions (ChatTopicsBean) shown in the plus panel. */
val ChatTopicViewModel.inputState get() = topicsLiveData

fun ChatTopicViewModel.refresh() = loadTopics()

typealias ChatApiService = ChatApi

fun ChatApi.fetchChatInfo(baseAgentId: String?) = getCharacterLabels(baseAgentId)

/** Hands the labels of a character to its topics view model (mode 1). */
typealias ChatTagObserver = ChatTopicsCallback

/** Shows the call's state label (Listening / Thinking / Speaking), sliding the label back in. */
fun com.talralor.haiv2.chat.view.VideoCallStateView.updateStatus(status: CallHelper.Status) {
    visibility = android.view.View.VISIBLE
    val animator = android.animation.ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)
    animator.duration = 300
    animator.addListener(app.view.util.CallStateAnimListener(this, status) {})
    animator.start()
}

/** The title's intimacy hearts (0 to 5, in halves). */
fun com.talralor.haiv2.base.ui.RatingHeartView.setRating(value: Float) {
    rating = value
}

/**
 * Warms the cache with the call video or picture at url; done gets true once it is cached and
 * false when it cannot be loaded.
 */
fun app.log.CharacterWaitHolder.preload(url: String, done: (Boolean) -> Unit) {
    glide.load(url)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
            override fun onResourceReady(
                resource: android.graphics.drawable.Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean
            ): Boolean {
                done(true)
                return false
            }

            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                done(false)
                return false
            }
        })
        .preload()
}

/** The report switches of the Facebook SDK kept in MultiCallback kinds 0 to 2. */
typealias ReportFeatureCallback = MultiCallback

/** Facebook reports are posted only while the app logs its events automatically. */
fun sdk.SdkSettings.isReportingEnabled(): Boolean = com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()
