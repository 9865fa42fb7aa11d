/*
 * Click handler for the character detail screen that opens either a share dialog or a block
 * confirmation, depending on which constructor built it. The two public constructors take the same
 * arguments in swapped order, and that order alone sets mode: 0 for sharing, 1 for blocking.
 * Sharing reads the share code from the activity's CharacterViewModel, so that view model must be
 * set up before a click. Blocking hands the actual block to the activity.
 */
package character

import analytics.Analytics
import android.net.Uri
import android.view.View
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler
import com.talralor.haiv2.base.util.popup.CommonReportPopup
import com.talralor.haiv2.chat.ChatShareDialogs
import com.talralor.haiv2.home.character.AgentData
import com.talralor.haiv2.home.character.CharacterDetailActivity
import option.ReportOptionActions
import popup.GenderSelectCallback
import app.report.ReportItem

class CharacterActionListener private constructor(
    private val mode: Int,
    private val activity: CharacterDetailActivity,
    private val agent: AgentData
) : View.OnClickListener {

    /**
     * Passing the agent first selects mode 0, the share action.
     */
    constructor(agent: AgentData, activity: CharacterDetailActivity) : this(
        0, activity, agent
    )

    /**
     * Passing the activity first selects mode 1, the block confirmation.
     */
    constructor(activity: CharacterDetailActivity, agent: AgentData) : this(
        1, activity, agent
    )

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Builds an https share link whose query carries the agent's base id and, as the
                // share code, the view model's keyword.
                val url =
                    Uri.Builder().scheme("https").encodedAuthority("www.parlora.example")
                        .appendPath("m").appendPath("preview")
                        .appendQueryParameter("action", "open")
                        .appendQueryParameter("page", "chat")
                        .appendQueryParameter("baseAgentId", agent.agentBaseId)
                        .appendQueryParameter(
                            "shareCode",
                            activity.getViewModel2<CharacterViewModel>().keyword
                        )
                        .build().toString()
                // Shares the agent's first character image, falling back to empty when it has
                // none, along with the link built above.
                ChatShareDialogs.shareCharacter(
                    activity,
                    agent.charImages?.firstOrNull() ?: "",
                    "@ ${agent.name}",
                    String.format(
                        "Chat with %s on Parlora! Discover %s: %s",
                        agent.name, agent.name, agent.description
                    ),
                    ShareAndPermissionHandler(activity, 3),
                    url
                )
            }
            else -> {
                val characterData = activity.getViewModel2<CharacterViewModel>().characterData
                // The analytics event takes its id from the view model's loaded data and is
                // skipped if any part of that chain is null. The block itself acts on the
                // constructor's agent, not on this id.
                characterData?.agentData?.agentBaseId?.let { chatId ->
                    val event = Analytics.buildUserEventBean("Character_Block_Click")
                    event.addParam(chatId, "chatId")
                    Analytics.logEvent(event)
                }
                val callback = GenderSelectCallback()
                // Only this option acts on the agent, through the activity's reportByUserRes. The
                // other two options use shared actions from ReportOptionActions.
                val yes = ReportItem(
                    "Yes, block",
                    R.color.c_f03738,
                    { activity.reportByUserRes(agent) }
                )
                val no = ReportItem(
                    "No, return to profile",
                    R.color.white_80,
                    ReportOptionActions.returnToProfile
                )
                val cancel = ReportItem(
                    "Cancel",
                    R.color.white_40,
                    ReportOptionActions.cancel
                )
                val actions = listOf(yes, no, cancel)
                val textContent = "You won't be able to undo this. Are you sure you want to continue?"
                val title = "Block ${agent.name}"
                val commonReportPopup = CommonReportPopup(activity, actions, title, textContent)
                commonReportPopup.popupInfo = callback
                commonReportPopup.show()
            }
        }
    }
}
