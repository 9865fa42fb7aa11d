/*
 * Bundles several screen actions into one no-argument callback. Each instance keeps a target, a
 * type and an argument, and invoke casts target and argument to the classes its branch needs. The
 * actions are: building the session settings DataStore file, wrapping a tab layout, drawing a
 * drawable, starting a call, opening follow or challenge screens, blocking a character, and paying
 * to unlock more characters. Only types 0 and 1 return an object; the rest end in Unit.
 */
package app.ui.actions

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.angcyo.tablayout.DslTabLayout
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.util.popup.CommonReportPopup
import com.talralor.haiv2.chat.CallHelper
import com.talralor.haiv2.follow.CreatorData
import com.talralor.haiv2.follow.FollowInfoView
import com.talralor.haiv2.follow.FollowListActivity
import com.talralor.haiv2.home.character.AgentData
import com.talralor.haiv2.home.character.CharacterDetailActivity
import com.talralor.haiv2.home.character.CharacterWaitView
import com.talralor.haiv2.home.story.ChallengeItem
import com.talralor.haiv2.home.story.ChallengeListActivity
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity
import com.lxj.xpopup.core.BasePopupView
import character.CharacterEventLambda
import character.CharacterFragment2
import character.CharacterResourceLambda
import character.CharacterViewModel
import character.CharacterWaitSubscriber
import app.diamond.DiamondApi
import app.diamond.DiamondManager
import app.diamond.DiamondRequests
import app.report.ReportItem
import app.tablayout.TabLayoutSetup
import app.view.util.ContextTabHolder
import analytics.Analytics
import network.ApiFactory
import navigation.RxCompletable
import popup.GenderSelectCallback
import recharge.NetConfig
import java.io.File

/**
 * Any type above 6 opens a challenge chat, so target and argument must then be a
 * ChallengeListActivity and a ChallengeItem.
 */
class DispatchLambda(val target: Any?, val type: Int, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val context = target as Context
                // With SessionSettingsDelegate's name this yields
                // datastore/firebase_session_settings.preferences_pb under the application
                // context's filesDir.
                val fileName = "${(argument as SessionSettingsDelegate).name}.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            1 -> {
                return ContextTabHolder(target as Context, TabLayoutSetup(argument as DslTabLayout, 0))
            }
            2 -> {
                (target as Drawable).draw(argument as Canvas)
            }
            3 -> {
                val helper = target as CallHelper
                val callType = argument as String
                // The permission check runs before the click event is logged. chatId is null when
                // the helper has no session or view model.
                helper.checkMicPermission(callType)
                val event = Analytics.buildUserEventBean("Chat_Calls_Guide_OK_Click")
                event.addParam(helper.getSession()?.viewModel?.getChatId(), "chatId")
                event.addParam("chat", "chatType")
                event.addParam(callType, "callType")
                Analytics.logEvent(event)
            }
            4 -> {
                val follow = target as CreatorData
                // Nothing opens when followeeNum is null or empty; otherwise the list screen gets
                // followPage false and the view's userId.
                if (!follow.followeeNum.isNullOrEmpty()) {
                    val holder = argument as FollowInfoView
                    RxCompletable.startActivity(holder.context, FollowListActivity::class, arrayOf<Pair<String, Any?>>(Pair("followPage", false), Pair("userId", holder.userId)), -1)
                }
            }
            5 -> {
                val agent = target as AgentData
                // Only a known base id is sent to m1_2.h0, together with a CharacterResourceLambda
                // for that id and ActionLambda.showBlockSuccess.
                if (agent.agentBaseId != null) {
                    val viewModel = (argument as CharacterDetailActivity).viewModel2 as CharacterViewModel
                    val baseId = agent.agentBaseId!!
                    m1_2.h0(viewModel, CharacterResourceLambda(viewModel, baseId), ActionLambda.showBlockSuccess, null, null, false, false, 60)
                }
                val activity = argument as CharacterDetailActivity
                agent.name
                val agentId = agent.agentBaseId
                val callback = GenderSelectCallback()
                val reportPopup: BasePopupView = CommonReportPopup(activity, listOf(
                    ReportItem("Thanks, I'm done",
                        R.color.white_80,
                        CharacterEventLambda(agentId, activity, 0)),
                    ReportItem("Cancel",
                        R.color.white_40,
                        CharacterEventLambda(agentId, activity, 1))),
                    title = "Profile has been blocked!",
                    iconId = R.drawable.red_lock)
                reportPopup.b = callback
                reportPopup.t()
            }
            6 -> {
                val event = target as CharacterWaitView
                // request guards against repeat taps: while it is true, a tap does nothing, and
                // not even the analytics event is logged.
                if (!event.request) {
                    val fragment = argument as CharacterFragment2
                    fragment.showLoading(true)
                    // The flag and the loading state are set before the balance check, so the
                    // recharge path has to undo both.
                    event.request = true
                    val diamond = DiamondManager.costOf("unlock_more_character")
                    val bean = DiamondManager.diamondBean
                    // A missing balance counts as too low. For example, a cost of 50 against 30
                    // diamonds opens recharge instead of calling the API.
                    if (bean == null || bean.totalDiamond < diamond) {
                        fragment.showLoading(false)
                        event.request = false
                        NetConfig.showRecharge(event.context)
                    } else {
                        // On this path request stays true here, and the view and fragment go to
                        // CharacterWaitSubscriber along with the unlock result.
                        DiamondRequests.mapDiamondResult(ApiFactory.applySchedulers((DiamondRequests.requestQueue.c as DiamondApi).unlockMoreCharacter())).subscribe(CharacterWaitSubscriber(event, fragment))
                    }
                    // Logged once for each accepted tap, on both the recharge path and the unlock
                    // path.
                    Analytics.logEvent(Analytics.buildUserEventBean("Character_Scroll_More_Click"))
                }
            }
            else -> {
                val self = target as ChallengeListActivity
                // The item is nullable in the cast but dereferenced with !!, so a null argument
                // throws. The last flag is true for any status other than 1.
                val chat = argument as ChallengeItem?
                ChallengeChatActivity.start(self, chat!!.id, chat.imageUrl, chat.status != 1)
            }
        }
        return Unit
    }
}
