/*
 * Runs the confirmed delete or reset of one chat. It is passed as a Function0 to the confirm
 * dialog. When invoked, it posts an action request with actionName and baseAgentId through the
 * ChatListApi held by the fragment's view model. ChatActionCallback receives the response along
 * with the view model, the id and the mode. It also sends a confirm-click analytics event. A null
 * roleplayId skips the request, but the event is still sent.
 */
package app.chat.list

import analytics.Analytics
import network.ApiFactory
import com.talralor.haiv2.home.chatlist.ChatListFragment

// Mode 0 deletes the chat with the character, mode 1 resets it.
class ChatHistoryConfirmAction private constructor(
    private val mode: Int,
    val fragment: ChatListFragment,
    val roleplayId: String?
) : Function0<Unit> {

    /**
     * The two public constructors differ only in argument order: (fragment, id) selects mode 0 and
     * (id, fragment) selects mode 1, so swapping the arguments swaps the action.
     */
    constructor(fragment: ChatListFragment, roleplayId: String?) : this(0, fragment, roleplayId)

    constructor(roleplayId: String?, fragment: ChatListFragment) : this(1, fragment, roleplayId)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                // Assumes the fragment's view model is a ChatListViewModel; any other type throws
                // ClassCastException before a request or event is made.
                val vm =
                    fragment.mViewModel as ChatListViewModel
                roleplayId?.let {
                    val params = HashMap<String, Any>()
                    params["actionName"] = "delete"
                    params["baseAgentId"] = it
                    ApiFactory.request((vm.repository.target as ChatListApi).postAction(params))
                        .subscribe(ChatActionCallback(vm, it, 0))
                }
                // Sent after the request is started, and also when roleplayId is null, in which
                // case the char value is null.
                val eventLogger =
                    Analytics.buildUserEventBean("Chat_History_Change_Confirm_Click")
                eventLogger.addParam("delete", "type")
                eventLogger.addParam(roleplayId, "char")
                eventLogger.build().send()
            }

            else -> {
                // Unlike the delete branch, the reset event is sent before the request is built.
                val eventLogger =
                    Analytics.buildUserEventBean("Chat_History_Change_Confirm_Click")
                eventLogger.addParam("reset", "type")
                eventLogger.addParam(roleplayId, "char")
                eventLogger.build().send()
                val vm =
                    fragment.mViewModel as ChatListViewModel
                roleplayId?.let {
                    val params = HashMap<String, Any>()
                    params["actionName"] = "reset"
                    params["baseAgentId"] = it
                    ApiFactory.request((vm.repository.target as ChatListApi).postAction(params))
                        .subscribe(ChatActionCallback(vm, it, 1))
                }
            }
        }
    }
}
