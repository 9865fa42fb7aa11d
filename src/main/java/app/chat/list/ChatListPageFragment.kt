/*
 * Refreshes diamond state for the chat list page when observers start, after a login success and
 * after a subscribe success. Each refresh observes the LiveData from DiamondManager with this
 * fragment as lifecycle owner, so updates stop when the fragment's lifecycle ends.
 */
package app.chat.list

import org.greenrobot.eventbus.Subscribe
import androidx.datastore.core.q_2
import app.diamond.DiamondManager
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseFragment
import events.LoginSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import scopeutil.LifecycleScopes
import pay.SubscribeSuccessEvent

class ChatListPageFragment :
    HaiKtBaseFragment<com.talralor.haiv2.databinding.FragmentChatListBinding, BaseViewModel>() {

    fun refreshChatList() {
        // Each call registers a further observer on the LiveData returned for this fragment's
        // scope.
        DiamondManager.observeDiamond(LifecycleScopes.scopeOf(this))
            .observe(
                this,
                ObserverFunctionAdapter(
                    22,
                    q_2(
                        this,
                        22
                    )
                )
            )
    }

    /**
     * ThreadMode.MAIN is needed because LiveData.observe must be called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        refreshChatList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeSuccess(event: SubscribeSuccessEvent) {
        refreshChatList()
    }

    override fun startObserver() {
        refreshChatList()
    }
}
