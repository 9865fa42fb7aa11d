/*
 * Routes one two-argument callback to a handler chosen by the constructor's kind, casting target
 * and both arguments to the types that handler expects. Kinds 1 and 3 handle a selection change,
 * and kinds 2 and 4 submit a report. Kind 0 hands a task to the shared executor, and every other
 * kind starts an in-app purchase from a store screen. If the target or an argument has the wrong
 * type for its kind, the cast throws a ClassCastException.
 */
package app.handlers

import android.widget.ImageView
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.customview.HaiRadioGroup
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.create.roleplay.CreateRolePlayActivity
import com.talralor.haiv2.home.character.CharacterDetailActivity
import com.talralor.haiv2.home.story.StoryRepository
import com.talralor.haiv2.pay.StoreActivity
import app.diamond.DiamondManager
import app.assets.PayViewModel
import app.ui.actions.ActionLambda
import analytics.AnalyticsTracker
import ads.ResponseCallback
import character.CharacterReportLambda
import character.CharacterSwipeEvent
import character.CharacterViewModel
import roleplay.create.CreateRolePlayViewModel
import network.ApiFactory
import org.greenrobot.eventbus.EventBus
import tasks.TaskExecutor
import dialogs.DiamondDialogs

// Shared two-argument callback; kind selects which handler runs against target.
class DispatchLambda(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit whichever branch runs, including the early return after the free-diamond
     * dialog.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            1, 3 -> {
                onSelected(p1 as Int, p2 as Int)
            }
            2, 4 -> {
                submitReport(p1 as String, p2 as String)
            }
            0 -> {
                // Only the second argument is used here, and target must be the string list that
                // the task is built from.
                val index = p2 as Int
                val task = com.applovin.mediation.adapters.a(index, 10, target as MutableList<String?>)
                try {
                    TaskExecutor.executor().execute(task)
                } catch (e: Exception) {
                }
            }
            else -> {
                val productId = p1 as String
                // A blank product id means the free option was picked, so it is tracked and the
                // purchase dialog is shown instead of starting billing.
                if (productId.isNullOrBlank()) {
                    AnalyticsTracker.track("Wallet_free_Click", "event_name")
                    val activity = target as StoreActivity
                    DiamondDialogs.showPurchaseDialog(activity, DiamondManager.diamondBean, DiamondManager.purchaseOptions?.no_plus_daily_free, DiamondManager.purchaseOptions?.plus_daily_free, 1)
                    return Unit
                }
                val vm2 = (target as StoreActivity).viewModel2 as PayViewModel
                // Loading is turned on before any billing work, so the screen shows progress while
                // it connects and purchases.
                vm2.setLoading(true)
                val googlePayServer = vm2.googlePayServer
                // A connection is requested only when none exists, and the purchase launch below
                // runs either way.
                if (!googlePayServer.connected) {
                    googlePayServer.startConnect(null)
                }
                // The billing product id is the prefix hai plus the given id, so gems_100 launches
                // haigems_100 as an in-app product.
                vm2.googlePayServer.launchPurchase("hai$productId", "inapp")
            }
        }
        return Unit
    }

    /**
     * Kind 1 moves the radio indicator from previousIndex to index, and kind 3 copies the name of
     * the character at index into the role-play title.
     */
    private fun onSelected(index: Int, previousIndex: Int) {
        when (kind) {
            1 -> {
                val group = target as HaiRadioGroup
                val prev = group.getChildAt(previousIndex).findViewById<ImageView>(R.id.iv_selector)
                prev.setImageResource(R.drawable.radio_button_unchecked_background)
                val next = group.getChildAt(index).findViewById<ImageView>(R.id.iv_selector)
                next.setImageResource(R.drawable.radio_button_checked_background)
                group.invalidate()
                // The current index is stored before customClickEvent runs, so the listener
                // already sees the new selection.
                group.curSelectIndex = index
                group.customClickEvent?.invoke(index, previousIndex)
                return
            }
        }
        val vm2 = (target as CreateRolePlayActivity).viewModel2 as CreateRolePlayViewModel
        val name = vm2.characters[index].name
        vm2.title = name
    }

    private fun submitReport(reportType: String, subReportType: String) {
        when (kind) {
            2 -> {
                val vm2 = (target as ChatDetailActivity).viewModel2 as AgentChatViewModel
                val agentBaseId = vm2.agentBaseId
                // Without an agent id no request is sent.
                if (agentBaseId == null) return
                val repository = StoryRepository.getInstance()
                val params = HashMap<String, Any>()
                // The request carries the character id, the fixed type character, the chosen
                // reason, and the sub-reason as additional.
                params["resourceId"] = agentBaseId
                params["type"] = "character"
                params["reason"] = reportType
                params["additional"] = subReportType
                ApiFactory.schedule(repository.api.reportResource(params)).subscribe(ResponseCallback(2))
                return
            }
            else -> {
                val activity = target as CharacterDetailActivity
                val vm2 = activity.viewModel2 as CharacterViewModel
                // If characterData, agentData or agentBaseId is missing, the method returns
                // quietly and the activity stays open.
                val characterData = vm2.characterData ?: return
                val agentData = characterData.agentData ?: return
                val agentBaseId = agentData.agentBaseId ?: return
                val vm3 = activity.viewModel2 as CharacterViewModel
                m1_2.h0(
                    vm3,
                    CharacterReportLambda(vm3, agentBaseId, reportType, subReportType),
                    ActionLambda.showReportSubmitted,
                    null,
                    null,
                    false,
                    false,
                    60
                )
                // After the report call is made, a swipe event for this character is posted and
                // the detail screen closes.
                EventBus.getDefault().post(CharacterSwipeEvent(false, agentBaseId))
                activity.finish()
            }
        }
    }
}
