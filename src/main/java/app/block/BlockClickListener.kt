package app.block

import analytics.EventLogger
import android.view.View
import app.profile2.ProfileDialogAction
import com.talralor.haiv2.create.profile.UserDreamProfileActivity

/**
 * The Block button of another user's profile (kind 18): logs the click and shows the blocked
 * dialog, which blocks the user (status 1).
 */
class BlockClickListener(private val activity: UserDreamProfileActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The unblock path (ProfileClickListener) logs the same event with type "unblock".
        val eventLogger = EventLogger()
        eventLogger.addParam("Creator_Block_Click", "event_name")
        eventLogger.addParam("block", "type")
        eventLogger.build().send()
        ProfileDialogAction(activity, 0).invoke()
    }
}
