package chat

import com.talralor.haiv2.notification.NotificationActivity

/**
 * Tab selection callbacks; kind 3 is the notification screen's: the tab the user moves to is being
 * read now (the server marks the notices it lists as read), so its unread badge goes away.
 */
class AgentChatViewModel(val host: Any, val kind: Int) : (Int, Int, Boolean, Boolean) -> Unit {

    override fun invoke(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        val activity = host as NotificationActivity
        activity.mBinding.tabLayout.p(toIndex, null)
    }
}
