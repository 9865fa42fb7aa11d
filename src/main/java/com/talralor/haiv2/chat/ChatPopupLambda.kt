/*
 * Runs the action behind a chat popup callback, chosen by type: reporting, sharing, or a button of
 * the privilege-shortage popup. Types 2 to 5 are the four callbacks that ChatDetailLambda hands to
 * ChatShowAdsPopup, and each of them logs its event with the chat id and chat type before acting.
 */
package com.talralor.haiv2.chat

import app.handlers.DispatchLambda
import com.talralor.haiv2.ad.AdManager
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup
import com.talralor.haiv2.pay.MyAssetsActivity
import com.lxj.xpopup.core.BasePopupView
import popup.PopupConfig
import analytics.Analytics

class ChatPopupLambda(
    private val activity: ChatDetailActivity,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() = onPopupAction()

    fun onPopupAction() {
        when(type) {
            // The report popup can't be closed by touching outside it. The two values it submits
            // are passed on to DispatchLambda type 2.
            0 -> {
                val eventBean = Analytics.buildUserEventBean("Character_Report_Click")
                eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                Analytics.report(eventBean)

                val popupConfig = PopupConfig()
                popupConfig.dismissOnTouchOutside = false
                val view: BasePopupView = ReportCharacterPopup(activity) { reason, additional -> DispatchLambda(activity, 2).invoke(reason, additional) }
                view.b = popupConfig
                view.t()
            }

            1 -> activity.shareAgent()

            2 -> {
                val eventBean = Analytics.buildUserEventBean("Privilege_Lack_Plus_Click")
                eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                eventBean.addParam(activity.viewModel.chatType, "chatType")
                Analytics.report(eventBean)
                MyAssetsActivity.start(activity)
            }

            // Types 3 and 4 differ only in the event name, Ad_Click or Ad_Auto. Both show a
            // rewarded ad whose result goes to ChatAdTask type 0.
            3 -> {
                val eventBean = Analytics.buildUserEventBean("Privilege_Lack_Ad_Click")
                eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                eventBean.addParam(activity.viewModel.chatType, "chatType")
                Analytics.report(eventBean)
                AdManager.showRewardedAd(activity, ChatAdTask(activity, 0));
            }

            4 -> {
                val eventBean = Analytics.buildUserEventBean("Privilege_Lack_Ad_Auto")
                eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                eventBean.addParam(activity.viewModel.chatType, "chatType")
                Analytics.report(eventBean)
                AdManager.showRewardedAd(activity, ChatAdTask(activity, 0));
            }

            else -> {
                // Type 5 and any other value only log the cancel event.
                val eventBean = Analytics.buildUserEventBean("Privilege_Lack_Cancel_Click")
                eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                eventBean.addParam(activity.viewModel.chatType, "chatType")
                Analytics.report(eventBean)
            }
        }
    }
}
