package app.dispatch2

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.u0_2
import adapter.ChallengeAdapter
import adapter.ItemClickHandler
import app.avatar.AvatarPhotoFragment
import app.bridelia.BrideLiaChatFragment
import app.chat.list.ChatListAdapter
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talralor.haiv2.agent.create.UgcAgentDetailActivity
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.chat.data.StringFlag
import com.talralor.haiv2.home.chatlist.ChatListItem
import com.talralor.haiv2.home.me.MyMomentFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback shared by several screens; [kind] selects what it does and the type of [owner].
 */
class SwitchedCallback(
    val owner: Any,
    val kind: Int
) : OnRefreshListener, ActivityResultCallback<Map<String, Boolean>>, ItemClickHandler,
    Deferred.DeferredHandler<Any?> {

    /**
     * A deferred Firebase component became available: kind 10 stores the native crash component
     * in the crash bridge's reference (the owner), so the bridge answers with it from then on.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            10 -> {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.")
                @Suppress("UNCHECKED_CAST")
                (owner as AtomicReference<Any?>).set(provider.get())
            }
        }
    }

    /**
     * Pulling a chat down loads the older messages; the message observers end the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            17 -> (owner as ChatDetailActivity).mViewModel.loadMoreHistory(false)
            23 -> (owner as BrideLiaChatFragment).viewModel.loadHistory()
        }
    }

    /**
     * The camera permission answer of the face-photo screen: granted starts the camera. A refusal
     * is asked again on the next resume.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            20 -> if (result[Manifest.permission.CAMERA] == true) {
                (owner as AvatarPhotoFragment).startCamera()
            }
        }
    }

    /**
     * A tap on a list row: a report reason is picked or unpicked (kind 18), a chat opens (26), one
     * of my moments opens (27), one of my own characters opens its detail page (28), a character
     * I hold opens its chat (29).
     */
    override fun onItemClick(adapter: ChallengeAdapter, view: View, position: Int) {
        when (kind) {
            18 -> {
                val reasons = owner as NotificationAdapter
                val reason = reasons.getCurrentList()[position] as StringFlag
                reason.flag = !reason.flag
                reasons.notifyItemChanged(position)
            }
            21 -> {
                // A card of a creator's published characters opens its chat.
                val item = adapter.getCurrentList()[position] as AgentCreateBean
                u0_2.o(view.context, null, item.baseAgentId)
            }
            26 -> {
                val item = (adapter as ChatListAdapter).getCurrentList()[position] as ChatListItem
                item.agentBaseId?.let { u0_2.o(view.context, item.agentId, it) }
            }
            27 -> (owner as MyMomentFragment).onItemClick(adapter, view, position)
            28 -> {
                val item = adapter.getCurrentList()[position] as AgentCreateBean
                val intent = Intent(view.context, UgcAgentDetailActivity::class.java)
                intent.putExtra("agent", item)
                view.context.startActivity(intent)
            }
            29 -> {
                val item = adapter.getCurrentList()[position] as AgentCreateBean
                u0_2.o(view.context, null, item.baseAgentId)
            }
        }
    }
}
