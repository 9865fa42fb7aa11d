/*
 * Backs a chat screen with one agent. It reads the agent ids from the launching Intent, loads
 * agent info, detail, intimacy and history through ApiFactory calls, and sends text,
 * text-to-speech and image requests as JSON envelopes through socketRepository. onMessageReceived
 * tags image-request acks and posts each received message to the main thread. The visible list
 * lives in the messages LiveData: it is changed in place, then re-posted with a new
 * scrollPosition. The ids pendingAckMsgId, lastImageMsgId and playingMsgId tie later socket
 * replies and audio callbacks back to the request or row they belong to.
 */
package com.talralor.haiv2.chat

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x0_2
import app.codec.PlayerCallbackAdapter
import app.dispatch2.DelegateHolder
import app.log.MainThreadPoster
import app.player.AudioPlayer
import app.player.CacheCleaningCallback
import app.player.internal.PlayerErrorHandler
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.r_2
import annotation.JsonKeyNaming
import com.google.gson.Gson
import com.talralor.haiv2.HaiApplication
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.chat.data.UserLimitSocketResp
import com.talralor.haiv2.home.data.AgentDetailBean
import com.talralor.haiv2.home.data.InitAgentBean
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import network.ApiFactory
import remoteconfig.SendResultCallback
import repository.AgentRepository

/**
 * 聊天 ViewModel
 */
open class AgentChatViewModel : BaseViewModel(), ChatEventMarker {
    val socketRepository = r_2(this)
    /**
     * Every ChatApi call in this class casts this holder's target to ChatApi.
     */
    val chatService = DelegateHolder(17)

    var userLimitResp: UserLimitSocketResp? = null
    var agentDetail: AgentDetailBean? = null

    var shareCode: String? = null
    var draftAudioUrl: String? = null
    var cachedMessage: String? = null
    var photoMode: Boolean = false
    var muted: Boolean = false

    /**
     * The JVM setter of this property is named setCallLoading instead of setLoading.
     */
    @set:JvmName("setCallLoading") var loading: Boolean = false

    // 当前语音播放消息 ID
    var playingMsgId: String? = null
    /**
     * The list inside is mutated directly by prependMessages and addMessage, then set again so
     * observers see the change.
     */
    val messages: MutableLiveData<MutableList<ChatItemBean?>?> = MutableLiveData()
    val audioStateChange: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The row the list should scroll to after the next messages update. It starts as NO_POSITION
     * (-1), meaning no target.
     */
    var scrollPosition: Int = RecyclerView.NO_POSITION
    val emptyState: MutableLiveData<Any?> = MutableLiveData()

    val userLimitState: MutableLiveData<Any?> = MutableLiveData()
    /** Screen events by name: "adsPop", "userLimit", "login", "intimacy", "voiceSub". */
    val chatState: MutableLiveData<Any?> = MutableLiveData()
    /** The character's intimacy level (IntimacyBean), shown as hearts in the title. */
    val intimacyState: MutableLiveData<Any?> = MutableLiveData()
    /** The text of the last intimacy change the server sent. */
    var intimacyContent: String? = null
    /** Set while a voice or video call runs: replies are then spoken at once. */
    var inCall: Boolean = false
    val statUpdate: MutableLiveData<Any?> = MutableLiveData()
    val consumeEvent: MutableLiveData<ConsumableEvent?> = MutableLiveData()
    val followStatus: MutableLiveData<Any?> = MutableLiveData()

    val agentInfo: MutableLiveData<InitAgentBean?> = MutableLiveData()
    val assetUpdate: MutableLiveData<Any?> = MutableLiveData()

    // 获取Agent参数
    var agentId: String? = null
    var agentBaseId: String? = null

    /**
     * Sent as chatType in every socket request and history query, and open so a subclass can use
     * another value.
     */
    open val chatType: String = "chat"

    /**
     * The paging cursor for loadMoreHistory. It starts at 0 and is not updated anywhere in this
     * class.
     */
    var lastTimeStamp: Long = 0
    val audioPlayer: AudioPlayer? = AudioPlayer()
    var lastMsgId: String? = null
    /**
     * Only an ack whose msgId equals this value is kept by addMessage. sendTextMessage sets it,
     * while playVoice and clearPendingState clear it.
     */
    var pendingAckMsgId: String? = null

    var lastTextMsgId: String? = null
    var lastImageMsgId: String? = null

    /**
     * Inserts an older page at the front. With 10 rows shown and 20 prepended, an initial load
     * scrolls to 29, the newest row. Otherwise it scrolls to 20, where the previously first row
     * now sits. A null list adds nothing.
     */
    fun prependMessages(list: List<ChatItemBean?>?, isInitial: Boolean) {
        val currentList: MutableList<ChatItemBean?>? =
            if (messages.value != null) messages.value else ArrayList()
        if (list != null) {
            currentList!!.addAll(0, list)
        }
        scrollPosition = if (isInitial) currentList!!.size - 1 else list?.size ?: 0
        messages.value = currentList
    }

    /**
     * A null intent leaves both ids unchanged, and a missing extra sets its id to null.
     */
    open fun readIntent(intent: Intent?) {
        if (intent != null) {
            agentId = intent.getStringExtra("agentId")
            agentBaseId = intent.getStringExtra("agentBaseId")
        }
    }

    fun playVoice(bean: ChatItemBean) {
        if (TextUtils.isEmpty(bean.audioUrl)) {
            // This runs before the request is sent, so the row shows its new audio state while the
            // speech is produced.
            switchAudio(bean.msgId)

            // 发送 chat TTS Content 语音合成
            val msgId: String = m3_2.s()
            // 发送 chat TTS 获取语音流地址
            pendingAckMsgId = null
            val envelope = RawMessageEnvelope()
            envelope.type = "tts"
            val chatBody = ChatMessageBody()
            chatBody.setMsgId(msgId)
            chatBody.setChatType(chatType)
            // referMsgId ties the speech request to the message whose content is to be spoken.
            chatBody.msgAttr.put("referMsgId", bean.msgId)
            chatBody.setAgentId(agentId)
            chatBody.setUserRolePlayId(userRoleplayId)
            chatBody.setUserId(r_2.p().q())
            chatBody.markNotNsfw()
            chatBody.setNeedRegenerate(false)
            chatBody.content = bean.content
            envelope.raw_data = JsonKeyNaming.gson().toJson(chatBody)
            socketRepository.x(envelope)
                .subscribe(CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_0,
                    PlayerErrorHandler(9)))
        } else {
            switchAudio(bean.msgId)
            val url = bean.audioUrl
            val msgId = bean.msgId
            // 语音地址已存在时，直接播放
            if (msgId == playingMsgId) {
                audioPlayer?.load(url, PlayerCallbackAdapter(this, msgId, 2))
            }
        }
    }

    fun playAudioThen(audioUrl: String, function: (() -> Unit)?) {
        audioPlayer?.load(audioUrl, x0_2(function, 1))
    }

    /**
     * Repeats the asset request for the message the response refers to: voice goes through
     * playVoice and image through sendImageRequest. A blank referMsgId, an unknown message or any
     * other assetType does nothing, and a null row at the found index throws.
     */
    fun handleUserLimit(userLimitSocketResp: UserLimitSocketResp) {
        if (!TextUtils.isEmpty(userLimitSocketResp.referMsgId)) {
            val index = indexOfMsg(userLimitSocketResp.referMsgId)
            if (index >= 0) {
                if (messages.value != null) {
                    if (index < messages.value!!.size) {
                        val bean: ChatItemBean = messages.value!!.get(index)!!
                        if ("voice" == userLimitSocketResp.assetType) {
                            playVoice(bean)
                        } else if ("image" == userLimitSocketResp.assetType) {
                            sendImageRequest(bean)
                        }
                    }
                }
            }
        }
    }

    fun sendTextMessage(content: String?) {
        val msgId: String = m3_2.s()
        // Both ids take the new msgId, so the ack for this message survives the filter in
        // addMessage.
        lastMsgId = msgId
        pendingAckMsgId = msgId
        val envelope = RawMessageEnvelope()
        envelope.type = "text"
        val chatBody = ChatMessageBody()
        chatBody.setMsgId(msgId)
        chatBody.setChatType(chatType)
        chatBody.setAgentId(agentId)
        chatBody.setUserRolePlayId(userRoleplayId)
        chatBody.setUserId(r_2.p().q())
        chatBody.markNotNsfw()
        chatBody.setNeedRegenerate(false)
        chatBody.content = content
        // In photo mode the text is sent with chatAction set to photo in msgAttr.
        if (photoMode) {
            chatBody.msgAttr.put("chatAction", "photo")
        }
        envelope.raw_data = JsonKeyNaming.gson().toJson(chatBody)
        socketRepository.x(envelope)
            .subscribe(CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_1,
                SendResultCallback(this, 4, content)))
    }

    override fun onCleared() {
        (socketRepository.c as ChatSocket).close()
        audioPlayer?.destroy()
    }

    /**
     * At most one placeholder stays at the end: a trailing ack or image_waiting row is removed
     * before anything is added. msg must not be null. When the LiveData already holds the list, it
     * is not set here, because scrollToLatest sets it again.
     */
    fun addMessage(msg: ChatItemBean?) {
        var list: MutableList<ChatItemBean?>? =
            if (messages.value != null) messages.value else ArrayList()
        if (!list!!.isEmpty()) {
            val last = list.get(list.size - 1)
            if (last?.messageType == "ack" || last?.messageType == "image_waiting") {
                list.removeAt(list.size - 1)
            }
        }
        // An ack for any message other than pendingAckMsgId is not added. The removal of the
        // trailing placeholder above has already happened by this point.
        if (msg!!.messageType == "ack" && msg.msgId != pendingAckMsgId) {
            return
        }
        list.add(msg)
        if (messages.value == null) {
            messages.value = list
        }
        scrollToLatest()
    }

    fun updateAudioState(state: Int, msgId: String?) {
        // A non-negative index means messages.value is non-null, because indexOfMsg searches an
        // empty list otherwise. That makes the !! below hold.
        val index = indexOfMsg(msgId)
        if (index >= 0) {
            val bean = messages.value!!.get(index)
            if (bean != null) {
                bean.audioState = state
            }
            // Observers receive the changed row's index rather than the bean.
            audioStateChange.setValue(index)
        }
    }

    /**
     * A linear scan that returns the first match, or -1. A null msgId matches the first row whose
     * msgId is null.
     */
    fun indexOfMsg(msgId: String?): Int {
        val list: List<ChatItemBean?>? =
            if (messages.value != null) messages.value else ArrayList()
        val length: Int = list!!.size
        for (i in 0..<length) {
            if (list.get(i)?.msgId == msgId) {
                return i
            }
        }
        return -1
    }

    fun sendImageRequest(bean: ChatItemBean) {
        val msgId: String = m3_2.s()
        val envelope = RawMessageEnvelope()
        envelope.type = "image"
        val chatBody = ChatMessageBody()
        chatBody.setMsgId(msgId)
        chatBody.setChatType(chatType)
        chatBody.msgAttr.put("referMsgId", bean.msgId)
        chatBody.setAgentId(agentId)
        chatBody.setUserRolePlayId(userRoleplayId)
        chatBody.setUserId(r_2.p().q())
        chatBody.markNotNsfw()
        chatBody.setNeedRegenerate(false)
        // onMessageReceived compares acks against this id to mark them as image_waiting.
        lastImageMsgId = msgId
        envelope.raw_data = JsonKeyNaming.gson().toJson(chatBody)
        socketRepository.x(envelope).subscribe(CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_2,
            PlayerErrorHandler(8)))
    }

    /**
     * Gives an empty string while no agent info is loaded. Once it is loaded, the value is the
     * bean's own field and may be null.
     */
    open val agentAvatar: String?
        get() = if (agentInfo.getValue() != null) agentInfo.getValue()?.avatar else ""

    val agentName: String?
        get() = if (agentInfo.getValue() != null) agentInfo.getValue()!!.name else ""

    open fun getChatId(): String? {
        return agentBaseId
    }

    open fun loadChatDetail() {
        ApiFactory.create((chatService.target as ChatApi).getIntimacyLevel(agentBaseId))
            .subscribe(ChatApiCallback(this, 0))
    }

    /**
     * Each call makes a new LiveData that the quota callback fills later. The caller must observe
     * the returned instance.
     */
    fun fetchChatOptions(): MutableLiveData<Any?> {
        val result: MutableLiveData<Any?> = MutableLiveData()
        ApiFactory.create((chatService.target as ChatApi).getAssetQuota())
            .subscribe(LiveDataResultCallback(result, 0))
        return result
    }

    /**
     * A shallow copy: changing the returned list leaves the LiveData list alone, but the beans are
     * shared.
     */
    fun snapshotMessages(): ArrayList<ChatItemBean?> {
        val list = ArrayList<ChatItemBean?>()
        val current = messages.value
        if (current != null) {
            list.addAll(current)
        }
        return list
    }

    /**
     * Always null here, so requests carry no roleplay id unless a subclass overrides this.
     */
    open val userRoleplayId: Long?
        get() = null

    open fun loadInitialData() {
        // Without agentBaseId no request is made and only emptyState is raised.
        if (TextUtils.isEmpty(agentBaseId)) {
            emptyState.setValue(true)
            return
        }

        setLoading(true)
        // The three requests run at the same time, so their callbacks may arrive in any order.
        ApiFactory.create(AgentRepository.getInstance().api.fetchAgentInfo(agentBaseId))
            .subscribe(ChatApiCallback(this, 1))

        ApiFactory.create(AgentRepository.getInstance().api.fetchAgentDetail(agentBaseId))
            .subscribe(ChatApiCallback(this, 2))

        AgentRepository.getInstance().fetchInitAgent(agentBaseId)
            .subscribe(ChatApiCallback(this, 3))

        userLimitState.setValue(r_2.p().u())
        // The cost prompts (ChatObserver) read the user's plan from the session's user info.
        login.UserInfoRepository.getUserInfo(false)
    }

    /**
     * Asks for up to 50 messages before lastTimeStamp. The loading flag is raised only for a
     * refresh.
     */
    fun loadMoreHistory(isRefresh: Boolean) {
        if (isRefresh) {
            setLoading(true)
        }
        val request: MutableMap<String?, Any?> = HashMap()
        request.put("timeStamp", lastTimeStamp)
        request.put("direction", "before")
        request.put("limit", 50)
        request.put("chatType", chatType)
        request.put("agentId", agentId)
        request.put("userRoleplayId", userRoleplayId)
        ApiFactory.create((chatService.target as ChatApi).getChatHistories(request))
            .subscribe(ChatHistoryCallback(this, isRefresh, 0))
    }

    /**
     * Points scrollPosition at the last row and sets the same list again so observers redraw. With
     * 5 rows the target is 4, and with an empty list it is -1.
     */
    fun scrollToLatest() {
        val list = messages.value
        if (list != null) {
            scrollPosition = list.size - 1
            messages.value = list
        }
    }

    // Base64 语音写入临时文件后播放
    fun playBase64Audio(audioBase64: String?, msgId: String?) {
        if (muted) {
            return
        }
        if (audioBase64 == null) {
            return
        }
        // Audio from the chat manager is stopped before this player starts, even when the string
        // turns out empty.
        ChatAudioManager.getInstance().stop()
        val player = audioPlayer
        if (player != null) {
            val callback = PlayerCallbackAdapter(this, msgId, 1)
            if (!TextUtils.isEmpty(audioBase64)) {
                val bytes = Base64.decode(audioBase64, Base64.DEFAULT)
                try {
                    // The decoded bytes go to a temp .mp3 in the app cache so the player can load
                    // a file URI. On IOException nothing plays.
                    val file = File.createTempFile("tempAudio", ".mp3", HaiApplication.instance.cacheDir)
                    FileOutputStream(file).use { it.write(bytes) }
                    player.load(Uri.fromFile(file).toString(), callback)
                    // The playback callback is replaced with a wrapper that holds both the adapter
                    // and the temp file.
                    player.playback.callback = CacheCleaningCallback(callback, file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onMessageReceived(chatItemBean: ChatItemBean) {
        // An image message that is not visible triggers a Chat_PicUnlock event with the chat id
        // and chat type.
        if (chatItemBean.messageType == "image" && !chatItemBean.isImageMsgVisible()) {
            val event = f_2.n("Chat_PicUnlock", "event_name")
            event.put(getChatId(), "chatId")
            event.put(chatType, "chatType")
            event.build().send()
        }
        if (chatItemBean.messageType == "text") {
            lastTextMsgId = chatItemBean.msgId
        }
        if (chatItemBean.messageType == "ack") {
            // 图片请求的回执显示为等待状态
            val imageMsgId = lastImageMsgId
            // Turning the ack into image_waiting also takes it out of addMessage's ack-only
            // filter, so it is not checked against pendingAckMsgId.
            if (imageMsgId != null && chatItemBean.msgId == imageMsgId) {
                chatItemBean.messageType = "image_waiting"
            }
        }
        // The bean is handed to the main thread, where LiveData values may be set directly.
        MainThreadPoster.post(ChatMessageRunnable(this, chatItemBean, 1))
    }

    // 停止上一条语音并切换到新消息
    fun switchAudio(msgId: String?) {
        // For a different message the player is reset and the old row is given state 5 before the
        // new row gets state 2. The same message only gets state 2 again.
        if (msgId == playingMsgId) {
            updateAudioState(2, msgId)
        } else {
            audioPlayer!!.reset()
            updateAudioState(5, playingMsgId)
            updateAudioState(2, msgId)
            playingMsgId = msgId
        }
    }

    /** Drops the pending ack id, so no typing placeholder is kept for it. */
    fun clearPendingState() {
        pendingAckMsgId = null
    }
}
