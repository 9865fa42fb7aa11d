/*
 * Packs four unrelated callbacks into one class whose fields d, f and c are read differently in
 * each use, with b choosing the listener behaviour. The uses are a Player.Listener
 * position-discontinuity event, an activity result handler that unregisters its launcher, a
 * scheduler retry task, and a runnable that posts a call-duration message to a chat view model.
 * Which method works depends on the constructor used, since each method casts the fields to the
 * types it expects.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.Player
import callbacks.ResultHandler
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.data.ChatItemBean
import app.imageutil.ActivityResultDispatcher
import events.EventListener
import guard.GuardedTask
import listeners.ListenerEvent
import presenters.ChatPresenter
import presenters.Scheduler
import tasks.Task
import views.ChatView
import kotlin.jvm.internal.Ref

class s_2 : ListenerEvent, ActivityResultCallback<Any?>, GuardedTask, Task {
    /**
     * Listener variant: the first constructor sets 0, the third sets 2, and the second takes it
     * from its last argument.
     */
    @JvmField
    val b: Int

    /**
     * Discontinuity reason, request code, retry attempt or call duration in seconds, depending on
     * use.
     */
    @JvmField
    val c: Int

    @JvmField
    val d: Any?

    @JvmField
    val f: Any?

    constructor(requestCode: Int, d: Player.PositionInfo?, f: Player.PositionInfo?) {
        this.b = 0
        this.c = requestCode
        this.d = d
        this.f = f
    }

    constructor(o: Any?, o1: Any?, i: Int, i1: Int) {
        this.b = i1
        this.d = o
        this.f = o1
        this.c = i
    }

    constructor(d: ResultHandler?, c: Int, f: Ref.ObjectRef<*>) {
        this.b = 2
        this.d = d
        this.c = c
        this.f = f
    }

    /**
     * Schedules the view again with c plus one, so c = 2 schedules attempt 3.
     */
    override fun runTask(): Any? {
        val chatPresenter = d as ChatPresenter
        val view = f as ChatView
        val attempt = c + 1
        (chatPresenter.scheduler as Scheduler).schedule(view, attempt, false)
        return null
    }

    override fun invoke(a: Any?) {
        when (this.b) {
            0 -> {
                val d = this.d as Player.PositionInfo?
                val f = this.f as Player.PositionInfo?
                val listener = a as Player.Listener
                // The reason-only callback is called before the one with both positions.
                listener.onPositionDiscontinuity(c)
                listener.onPositionDiscontinuity(d!!, f!!, c)
            }
            else -> {
                a as EventListener
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        val d = this.d as ResultHandler?
        val c = this.c
        val f = this.f as Ref.ObjectRef<Any?>
        val pair = result as Pair<*, *>
        // Without a handler, a new ActivityResultDispatcher still dispatches the result with
        // request code c.
        val handler: ResultHandler = d ?: ActivityResultDispatcher()
        val resultCode = (pair.first as Number).toInt()
        val data = pair.second as Intent?
        (handler as ActivityResultDispatcher).dispatch(c, resultCode, data)
        val launcher = f.element as ActivityResultLauncher<Any?>?
        if (launcher != null) {
            // The reference is cleared right after unregister(), so a later result does not
            // unregister the same launcher again.
            synchronized(launcher) {
                launcher.unregister()
                f.element = null
            }
        }
    }

    override fun run() {
        val chatViewModel = d as AgentChatViewModel
        val str = f as String
        val chatMessageBean = ChatItemBean()
        chatMessageBean.msgId = chatViewModel.lastMsgId
        chatMessageBean.messageFrom = "client"
        chatMessageBean.messageType = "video_call"
        chatMessageBean.userId = com.google.firebase.messaging.r_2.p().q()
        chatMessageBean.agentId = chatViewModel.agentId
        // The label is Voice only for the exact string voice; any other string gives Video.
        val builder: StringBuilder = StringBuilder().append(if (str == "voice") "Voice" else "Video").append("Call duration ")
        // c is taken as seconds: 3725 seconds gives 3725000 ms and the text 01:02:05.
        val millis = c * 1000
        val format = String.format(
            "%02d:%02d:%02d",
            millis / 3600000,
            millis / 60000 % 60,
            millis / 1000 % 60
        )

        chatMessageBean.content = builder.append(format).toString()
        chatMessageBean.senderAvatar = null
        chatMessageBean.msgStamp = null
        chatViewModel.addMessage(chatMessageBean)
    }
}
