package callbacks

import app.log.AppLog
import io.reactivex.rxjava3.functions.Action

/**
 * Runs once a chat frame is sent (kind 10 a regenerate request, 11 a call's call_welcome); the
 * answer comes later on the socket, so only the send is logged.
 */
class CompletionAction(private val kind: Int) : Action {
    override fun run() {
        AppLog.println(3, "Chat", if (kind == 10) "regenerate(),sent" else "call_welcome,sent")
    }
}
