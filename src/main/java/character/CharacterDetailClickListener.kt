/*
 * Click handler for the character detail screen. Mode 0 goes back, and any other mode logs a
 * report-click event and then opens the report popup.
 */
package character

import analytics.Analytics
import android.view.View
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup
import com.talralor.haiv2.home.character.CharacterDetailActivity
import popup.GenderSelectCallback

class CharacterDetailClickListener(
    private val activity: CharacterDetailActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val characterData = activity.getViewModel2<CharacterViewModel>().characterData
                // The event is logged only when the view model holds loaded data that has a base
                // id.
                characterData?.agentData?.agentBaseId?.let { chatId ->
                    val event = Analytics.buildUserEventBean("Character_Report_Click")
                    event.addParam(chatId, "chatId")
                    Analytics.logEvent(event)
                }
                val callback = GenderSelectCallback()
                // Tapping outside the popup does not dismiss it, and the submitted report is
                // passed to the activity's submitCharacterReport.
                callback.dismissOnTouchOutside = false
                val popup = ReportCharacterPopup(
                    activity,
                    activity::submitCharacterReport
                )
                popup.popupInfo = callback
                popup.show()
            }
        }
    }
}
