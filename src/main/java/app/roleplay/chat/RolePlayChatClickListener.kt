/*
 * Handles clicks in the role-play chat screen and picks its behavior by the clickAction given at
 * construction. The share path reads the selected messages from the activity's view model and
 * posts them through the roleplay API. It then observes a LiveData with RolePlayChatObserver type
 * 3, which opens the shared screen when it receives true. Other actions leave share mode, close
 * the activity, or open a popup whose entries are RolePlayChatAction variants 0 and 1.
 */
package app.roleplay.chat

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.EventLogger
import app.roleplay.chatlist.RoleplayApi
import com.talralor.haiv2.agent.create.CreateCallback
import com.talralor.haiv2.roleplay.detail.ShareRolePlayReqBean
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity
import com.talralor.haiv2.roleplay.v2.RolePlayMorePopup
import network.ApiFactory
import popup.GenderSelectCallback
import java.util.HashMap

// clickAction: 0 leaves share mode, 1 shares the selected messages, 2 and 3 close the screen, any other opens the "more" popup
class RolePlayChatClickListener(
    private val activity: NewRolePlayChatActivity, private val clickAction: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                val vm = activity.viewModel
                vm.setShareMode(false)
            }
            // The click is logged before the selection check, so an event is sent even when
            // nothing is selected and the tap only shakes the counter.
            1 -> {
                val eventLogger = EventLogger()
                eventLogger.addParam("Roleplay_Share_Chat_Click", "event_name")
                eventLogger.addParam(activity.viewModel.roleplayId, "rpid")
                eventLogger.build().send()
                val vm = activity.viewModel
                // A count of zero or below shakes tvChosen as feedback and returns before any
                // request is built.
                if (vm.selectedCount <= 0) {
                    NewRolePlayChatActivity.shakeView(activity.binding.tvChosen)
                    return
                }
                val vm2 = activity.viewModel
                val view2: LiveData<Boolean> = MutableLiveData<Boolean>().also {
                    val messageList = vm2.currentMessages()
                    val shareMessages = ArrayList<ShareRolePlayReqBean>()
                    // Only messages flagged selected are copied, each into a bean with its id,
                    // content, sender and type; if three messages are listed and two are selected,
                    // the list holds two beans.
                    for (message in messageList) {
                        if (message.selected) {
                            shareMessages.add(ShareRolePlayReqBean().apply {
                                messageId = message.msgId
                                content = message.content
                                messageFrom = message.messageFrom
                                contentType = message.messageType
                            })
                        }
                    }
                    val userRoleplayId = vm2.roleplayInfo.userRoleplayId
                    val roleplayId = vm2.roleplayId
                    val repository = vm2.repository
                    val params = HashMap<String, Any?>()
                    params["userRoleplayId"] = userRoleplayId
                    params["roleplayId"] = roleplayId
                    params["shareRoleplayMessages"] = shareMessages
                    // The as-cast throws ClassCastException if repository.c is not a RoleplayApi;
                    // the subscription hands CreateCallback the view model and this same LiveData
                    // that is observed below.
                    ApiFactory.execute((repository.c as RoleplayApi).shareRoleplay(params))
                        .subscribe(CreateCallback(vm2, 11, it))
                }
                // Observing after the request starts still sees a value set earlier, since
                // LiveData delivers its latest value once the activity observer becomes active.
                view2.observe(activity, RolePlayChatObserver(activity, 3))
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                activity.finish()
            }
            else -> {
                view.context
                val callback2 = GenderSelectCallback()
                // Variant 0 of RolePlayChatAction shares the agent and variant 1 shows the report
                // sheet.
                val moreMd = RolePlayMorePopup(
                    activity,
                    RolePlayChatAction(activity, 0),
                    RolePlayChatAction(activity, 1)
                ).apply { b = callback2 }
                moreMd.t()
            }
        }
    }
}
