/*
 * Runs one of several click actions, chosen by the integer kind given at construction, against an
 * untyped target that each branch casts to the class it needs. Kinds 0 to 5 each expect a specific
 * popup, fragment, activity or list item. Any other kind treats target as a host fragment and
 * sends a back press to its activity. Callers must pair each kind with a target of the matching
 * class, because every branch casts target directly.
 */
package app.challenge

import android.view.View
import analytics.Analytics
import app.callback.CallbackHolder
import app.jalvirel.JalviRelFragment
import app.bridelia.BrideLiaChatFragment
import androidx.fragment.app.Fragment as HostFragment
import app.launcher.RolePlayChatLauncher
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.home.story.ChallengePopup
import com.talralor.haiv2.home.story.StoryCharacterDonePopup
import com.talralor.haiv2.notification.NotificationActivity
import com.talralor.haiv2.pay.MyAssetsActivity
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.roleplay.RolePlayChatListItem

/**
 * Shared click listener; [kind] selects the action and the type of [target].
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ((target as ChallengePopup).c())
            1 -> {
                val popup = target as StoryCharacterDonePopup
                // With no listener, the event and branch loading are skipped and only popup.c()
                // runs. Otherwise the listener must be a CallbackHolder whose target is the
                // BrideLiaChatFragment.
                val listener = popup.listener
                if (listener != null) {
                    val fragment = (listener as CallbackHolder).target as BrideLiaChatFragment
                    // storyId and chapter are read and sent before loadBranch runs, so the event
                    // reports the chapter being left.
                    f_2.n("Dream_Story_Chapter_Continue_Click", "event_name").run {
                        addParam(fragment.viewModel.storyId, "storyId")
                        addParam(fragment.viewModel.chatServerBean.chapter, "chapterNum")
                        build().send()
                    }
                    fragment.viewModel.apply {
                        // Messages are cleared first, then the view model loads whatever
                        // nextBranchId holds at this moment.
                        clearMessages()
                        loadBranch(nextBranchId)
                    }
                }
                popup.c()
            }
            2 -> MyAssetsActivity.start((target as JalviRelFragment).requireContext())
            3 -> (target as NotificationActivity).finish()
            4 -> (target as StoreActivity).finish()
            5 -> {
                val item = (target as RolePlayChatListItem)
                // The engage event is sent before the chat opens. The launcher receives the
                // clicked view's context, the item's imageUrl and its roleplayId.
                Analytics.event("Roleplay_Engage_Click").run {
                    addParam(item.roleplayId, "rpid")
                    addParam(item.momentId, "momentId")
                    build().send()
                }
                RolePlayChatLauncher.start(view.context, item.imageUrl, item.roleplayId)
            }
            else -> (target as HostFragment).requireActivity().onBackPressed()
        }
    }
}
