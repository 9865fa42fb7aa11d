/*
 * Finishes setting up the chat title once its ViewStub inflates, with the layout chosen by mode.
 * Mode 0 binds the agent title and wires back, balance and more to ChatTitleClickListener ids 0, 1
 * and 2. It then stores the binding on the activity and observes intimacy. Any other mode needs a
 * NewRolePlayChatActivity. It binds the roleplay title and wires its exit and more controls, with
 * their visibility driven by the view model.
 */
package com.talralor.haiv2.chat

import android.view.View
import android.view.ViewStub
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.databinding.LayoutAgentChatTitleBinding
import com.talralor.haiv2.databinding.RoleplayChatTitleBinding
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity
import app.dispatch3.SwitchCallback
import app.roleplay.chat.RolePlayChatClickListener
import roleplaychat.RolePlayViewModel

class TitleInflateListener(private val activity: ChatDetailActivity, private val mode: Int) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        when (mode) {
            0 -> {
                // inflated must be non-null, since the !! throws otherwise.
                LayoutAgentChatTitleBinding.bind(inflated!!).apply {
                    this.ivBack.setOnClickListener(ChatTitleClickListener(activity, 0))
                    diamondBalance.setOnClickListener(ChatTitleClickListener(activity, 1))
                    more.setOnClickListener(ChatTitleClickListener(activity, 2))
                }.apply {
                    // The binding is stored so that ChatTitleClickListener id 2 can anchor its
                    // popup to more.
                    this@TitleInflateListener.activity.titleBinding = this
                    (activity.viewModel as AgentChatViewModel).intimacyState.observe(activity, ObserverFunctionAdapter(8, ChatDetailLambda(activity, 4)))
                }
            }

            else -> {
                (activity as NewRolePlayChatActivity).run {
                    val binding = RoleplayChatTitleBinding.bind(inflated!!).apply {
                        this.ivBack.setOnClickListener { activity.finish() }
                        (this@run.viewModel as RolePlayViewModel).showEndConversation.observe(activity) { showEndConversation ->
                            ivBack.visibility =
                                if (showEndConversation) View.VISIBLE else View.GONE
                            // ivBack and icClose are always set opposite, so exactly one exit
                            // control shows at a time.
                            icClose.visibility =
                                if (showEndConversation) View.GONE else View.VISIBLE
                        }

                        // Close goes through onBackPressed, while back calls finish directly. Any
                        // onBackPressed handling the activity adds therefore runs only for close.
                        icClose.setOnClickListener { activity.onBackPressed() }
                        // Observers registered here are tied to the activity's lifecycle and are
                        // removed when it is destroyed.
                        icMore.setOnClickListener(RolePlayChatClickListener(this@run, 4))
                        // The title shows the roleplay's name once its play has started.
                        this@run.viewModel.roleplayInfoLive.observe(activity, SwitchCallback(this, 6))
                    }
                }
            }
        }
    }
}
