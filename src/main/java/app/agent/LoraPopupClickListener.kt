/*
 * Handles the two buttons of the avatar-created success popup. Action 0 records the "later"
 * choice; any other value opens CreateMomentAndRPActivity in my-moment mode and records the "OK"
 * choice. Both paths tag the event with the popup's avatarUrl and then call c() on the popup.
 */
package app.agent

import android.content.Intent
import android.view.View
import com.talralor.haiv2.create.CreateMomentAndRPActivity
import com.talralor.haiv2.home.me.LoraCreateSuccessPopup
import analytics.Analytics

class LoraPopupClickListener(private val popup: LoraCreateSuccessPopup, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            Analytics.track(Analytics.buildUserEventBean("Avatar_Popup_Later").apply { addParam(popup.avatarUrl, "avatarUrl") })
            popup.c()
        } else {
            val context = popup.context
            // The activity is started from the popup's own context before c() runs on the popup.
            // The createMyMoment extra is set to true so the screen opens for creating the user's
            // own moment.
            context.startActivity(
                Intent(context, CreateMomentAndRPActivity::class.java).putExtra(
                    "createMyMoment", true
                )
            )
            Analytics.track(Analytics.buildUserEventBean("Avatar_Popup_OK").apply { addParam(popup.avatarUrl, "avatarUrl") })
            popup.c()
        }
    }
}
