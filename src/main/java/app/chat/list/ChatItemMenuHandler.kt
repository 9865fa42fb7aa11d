/*
 * Acts for one owner fragment, with mode choosing both the fragment type the owner must be and the
 * action taken. deleteChat and resetChat show a confirm dialog: mode 0 expects a ChatListFragment
 * and confirms through ChatHistoryConfirmAction. Any other mode expects a RolePlayChatListFragment
 * and uses RoleplayActionTask and RolePlayCancelAction with code 0 for delete and 1 for reset. As
 * a RefreshListener, onLoadMore maps modes 0 to 3 to four different fragments and every other mode
 * to the roleplay list. The owner cast happens only when a method runs, so a mismatched owner
 * fails with ClassCastException at that point.
 */
package app.chat.list

import agent.pictures.NordaNixFragment
import nordanix.NordaNixFragment as AgentPictureListFragment
import app.challenge.StoryFragment
import app.roleplay.chatlist.RolePlayCancelAction
import app.roleplay.chatlist.RolePlayChatListFragment
import app.roleplay.chatlist.RoleplayActionTask
import app.sensitive.DialogUtils
import app.tablayout.ChatDialogCallbacks
import com.talralor.haiv2.base.BaseFragment
import com.talralor.haiv2.home.chatlist.ChatListFragment
import moments.MomentListFragment
import refresh.RefreshLayoutProvider
import refresh.listener.RefreshListener

internal class ChatItemMenuHandler(
    @JvmField val owner: BaseFragment,
    private val mode: Int
) : ExceptionWrapper, RefreshListener {

    fun deleteChat(roleplayId: String) {
        when (mode) {
            0 -> {
                // activity!! throws if the fragment is detached when the dialog is requested; the
                // roleplay branch passes activity without the assertion.
                val f = owner as ChatListFragment
                DialogUtils.showConfirmDialog(
                    f.activity!!,
                    "This character and its chat content will not be saved. Do you really want to delete it now?",
                    "",
                    "Delete",
                    "Cancel",
                    ChatHistoryConfirmAction(f, roleplayId),
                    ChatDialogCallbacks.DELETE_CANCEL,
                    false
                )
            }
            else ->{
                // The task and cancel action both receive this handler, roleplayId where needed,
                // and the same action code, here 0 for delete.
                val f = owner as RolePlayChatListFragment
                DialogUtils.showConfirmDialog(
                    f.activity,
                    "This dream and its chat content will not be saved.Do you really want to delete it now?",
                    "",
                    "Delete",
                    "Cancel",
                    RoleplayActionTask(
                        this,
                        roleplayId,
                        0
                    ),
                    RolePlayCancelAction(this, 0),
                    false
                )
            }
        }

    }

    fun resetChat(roleplayId: String) {
        when (mode) {
            0 -> {
                val f = owner as ChatListFragment
                // Argument order (roleplayId, f) below selects ChatHistoryConfirmAction's reset
                // constructor, mode 1.
                DialogUtils.showConfirmDialog(
                    f.activity!!,
                    "Chat content with this character will be cleare d. Do you really want to reset it now? ",
                    "",
                    "Reset",
                    "Cancel",
                    ChatHistoryConfirmAction(roleplayId, f),
                    ChatDialogCallbacks.RESET_CANCEL,
                    false
                )
            }
            else -> {
                val f = owner as RolePlayChatListFragment
                // Action code 1 marks a reset for both RoleplayActionTask and
                // RolePlayCancelAction.
                DialogUtils.showConfirmDialog(
                    f.activity,
                    "Chat content in this dream will be cleared.Do you really want to reset it now? ",
                    "",
                    "Reset",
                    "Cancel",
                    RoleplayActionTask(
                        this,
                        roleplayId,
                        1
                    ),
                    RolePlayCancelAction(this, 1),
                    false
                )
            }
        }

    }

    /**
     * Mode numbers here do not line up with the dialog methods: mode 0 means ChatListFragment
     * there but MomentListFragment here. Modes 1 to 3 mean roleplay there but other fragments
     * here.
     */
    override fun onLoadMore(layoutProvider: RefreshLayoutProvider) {
        when (mode) {
            0 -> {
                val f = owner as MomentListFragment
                f.viewModel.fetchMoments(false)
            }

            1 -> {
                // This NordaNixFragment comes from agent.pictures; mode 3 uses the different
                // nordanix class imported as AgentPictureListFragment.
                val f = owner as NordaNixFragment
                f.viewModel.loadPictures(false)
            }

            2 -> {
                val f = owner as StoryFragment
                f.viewModel.loadStories(false)
            }

            3 -> {
                val f = owner as AgentPictureListFragment
                f.viewModel.loadPictures()
            }

            else -> {
                // Every mode above 3 lands here, so only such a mode sends both the dialogs and
                // paging to RolePlayChatListFragment.
                val f = owner as RolePlayChatListFragment
                f.viewModel.loadNextPage()
            }
        }
    }

}
