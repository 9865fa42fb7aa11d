/*
 * Handles header clicks: action 0 opens the assets screen and logs a member click, and any other
 * action logs an edit-profile event and opens profile editing. Both paths continue only when
 * startLoginIfNeeded returns false.
 */
package app.agent

import analytics.EventLogger
import android.content.Intent
import android.view.View
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.home.me.MeHeaderContentView
import com.talralor.haiv2.login.update.UpdateProfileActivity
import com.talralor.haiv2.pay.MyAssetsActivity
import util.RxCompletable as ContextExtensions
import utils.Utils

class MeHeaderClickListener(
    val header: MeHeaderContentView,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Uses the clicked view's context for the login check but the header's context to
                // start the activity.
                if (!HaiBaseActivity.startLoginIfNeeded(v.context)) {
                    ContextExtensions.startActivity(
                        header.context,
                        MyAssetsActivity::class,
                        arrayOf(),
                        -1
                    )

                    Utils.logEvent(Utils.eventOf("Hai_Member_Click"))
                }
            }

            else -> {
                // Unlike action 0, logging happens before the login check, so the event is sent
                // even when login is required.
                val logger = EventLogger()
                logger.addParam("Me_Editprof", "event_name")
                logger.build().send()
                if (!HaiBaseActivity.startLoginIfNeeded(header.context)) {
                    val intent = Intent(header.context, UpdateProfileActivity::class.java)
                    header.context.startActivity(intent)
                }
            }
        }
    }
}
