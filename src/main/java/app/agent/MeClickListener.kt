/*
 * Routes taps on the Me screen by the action code given at construction. 0 opens settings, 1 opens
 * the survey, and 2 opens the community invite in a browser; 1 and 2 also record an analytics
 * event first.
 */
package app.agent

import android.content.Intent
import android.view.View
import com.talralor.haiv2.home.me.SettingActivity
import com.talralor.haiv2.home.me.survey.SurveyActivity
import com.talralor.haiv2.pay.MyAssetsActivity
import analytics.Analytics
import web.EncodingModeBase

class MeClickListener(private val fragment: MeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.startActivity(Intent(fragment.context, SettingActivity::class.java))
            }
            1 -> {
                Analytics.track(Analytics.buildUserEventBean("Me_Survey_Click"))
                fragment.startActivity(Intent(v.context, SurveyActivity::class.java))
            }
            2 -> {
                Analytics.track(Analytics.buildUserEventBean("Discord_Click"))
                EncodingModeBase.openUrl(fragment.requireContext(), "https://discord.gg/exampleInvite")
            }
            else -> {
                // Every other code lands here. MeLiveDataObserver passes 3 for the discount tag,
                // which opens the assets screen.
                MyAssetsActivity.start(fragment.requireContext())
            }
        }
    }
}
