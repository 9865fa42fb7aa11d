/*
 * Handles button clicks on a StoryUnlockCharacterPopup that sits on top of the story chat, with
 * kind selecting the button. Each branch reaches the BrideLiaChatFragment through the popup's
 * listener cast to DelegateHolder, and skips the fragment work when that listener is null. Every
 * branch then calls popup.c(). Kinds 0 and 1 finish the fragment's activity, while kind 2 and any
 * other kind send an event and advance the chat to nextBranchId.
 */
package app.challenge

import android.view.View
import androidx.fragment.app.u0_2
import app.dispatch2.DelegateHolder
import app.bridelia.BrideLiaChatFragment
import app.log.ToastHelper
import analytics.AnalyticsTracker
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.home.story.StoryUnlockCharacterPopup

class StoryUnlockClickListener(val popup: StoryUnlockCharacterPopup, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (popup.listener as DelegateHolder?)?.apply {
                    val fragment = target as BrideLiaChatFragment
                    // The id comes from chatServerBean.unlockCharInfo. Together with the
                    // fragment's activity it is passed to u0_2.o before that activity finishes.
                    val baseAgentId = fragment.viewModel.chatServerBean.unlockCharInfo.baseAgentId
                    u0_2.o(
                        fragment.activity,
                        null,
                        baseAgentId
                    )
                    fragment.activity!!.finish()
                }
                // This call runs even when the listener is null.
                popup.c()
            }
            1 -> {
                (popup.listener as DelegateHolder?)?.apply {
                    val fragment = target as BrideLiaChatFragment
                    // Kind 1 finishes the activity without sending an event and without calling
                    // u0_2.o.
                    fragment.activity!!.finish()
                }
                popup.c()
            }
            2 -> {
                (popup.listener as DelegateHolder?)?.apply {
                    val fragment = target as BrideLiaChatFragment
                    f_2.n("Dream_Story_Agent_Continue_Click", "event_name").run {
                        addParam(fragment.viewModel.storyId, "storyId")
                        addParam(fragment.viewModel.chatServerBean.chapter, "chapterNum")
                        // The agent id is added and the event sent through
                        // AnalyticsTracker.addParamAndSend, whereas the save branch uses addParam
                        // and then build().send().
                        AnalyticsTracker.addParamAndSend(
                            this,
                            fragment.viewModel.chatServerBean.unlockCharInfo.baseAgentId,
                            "agentBaseId"
                        )
                    }

                    // Clearing messages before loadBranch means the next branch starts from an
                    // empty message list.
                    fragment.viewModel.apply {
                        clearMessages()
                        loadBranch(nextBranchId)
                    }
                }
                popup.c()
            }
            else -> {
                (popup.listener as DelegateHolder?)?.apply {
                    val fragment = target as BrideLiaChatFragment
                    f_2.n("Dream_Story_Agent_Save_Click", "event_name").run {
                        addParam(fragment.viewModel.storyId, "storyId")
                        addParam(fragment.viewModel.chatServerBean.chapter, "chapterNum")
                        addParam(
                            fragment.viewModel.chatServerBean.unlockCharInfo.baseAgentId,
                            "agentBaseId"
                        )
                        build().send()
                    }
                    // The only differences from kind 2 are the event name, the sending call and
                    // this toast. Both branches then clear messages and load nextBranchId.
                    ToastHelper.showShort("Your character card has been stored Me-My Assets")
                    fragment.viewModel.apply {
                        clearMessages()
                        loadBranch(nextBranchId)
                    }
                }
                popup.c()
            }
        }
    }
}
