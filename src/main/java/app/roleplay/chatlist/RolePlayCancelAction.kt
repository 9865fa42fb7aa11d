package app.roleplay.chatlist

import app.chat.list.ChatItemMenuHandler

/**
 * The "Cancel" of the delete (mode 0) and reset (mode 1) confirmations of a roleplay row: the
 * dialog closes itself and the roleplay stays as it was.
 */
internal class RolePlayCancelAction(val handler: ChatItemMenuHandler, val mode: Int) : () -> Unit {
    override fun invoke() {
    }
}
