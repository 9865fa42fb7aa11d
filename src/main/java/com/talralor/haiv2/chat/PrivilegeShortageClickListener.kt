/*
 * Handles a tap on the quota-shortage popup: it records the tap with the asset type, chat id and
 * chat type, closes the popup, then sends a one-time recharge request for that asset type. The
 * request's subscriber gets a new MutableLiveData, and that same LiveData is observed through
 * UserLimitCallback, which holds the activity and the original limit response.
 */
package com.talralor.haiv2.chat

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import network.ApiFactory
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.agent.create.CreateCallback
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.chat.data.UserLimitSocketResp
import app.diamond.DiamondApi
import app.diamond.DiamondManager
import androidx.appcompat.app.AlertDialog as ShortageDialog
import app.chat.adapter.MessageActionListener
import analytics.AnalyticsTracker

//额度不足弹窗，点击处理
class PrivilegeShortageClickListener(
    val userLimitResp: UserLimitSocketResp,
    val chatId: String?,
    val chatType: String?,
    dialog: ShortageDialog,
    activity: ChatDetailActivity
) : View.OnClickListener {
    val dialog: Dialog = dialog
    val activityRef: MessageActionListener? = activity

    override fun onClick(v: View) {
        //额度不足弹窗，点击事件
        val event = f_2.n("Privilege_Shortage_Diamond_Click", "event_name")
        event.addParam(userLimitResp.assetType, "type")
        event.addParam(chatId, "chatId")
        AnalyticsTracker.addParam(event, chatType, "chatType")

        // The popup closes before the request is sent, so it is gone whatever the request returns.
        dialog.dismiss()

        val listener = activityRef
        if (listener != null) {
            // This cast holds because activityRef is only ever set from the ChatDetailActivity
            // constructor argument.
            val activity = listener as ChatDetailActivity
            val assetType = userLimitResp.assetType
            // A new LiveData per tap, so a result observed here belongs to this tap's request
            // only.
            val liveData = MutableLiveData<Any?>()
            val repository = DiamondManager.requestQueue
            val map = HashMap<String, Any>()
            map["assetType"] = assetType
            // The request body carries the same assetType that was tracked above.
            ApiFactory.wrap((repository.c as DiamondApi).rechargeAssetOnce(map))
                .subscribe(CreateCallback(activity, 6, liveData))
            // With the activity as owner, the observer follows the activity's lifecycle.
            liveData.observe(
                activity/* lifecycle owner */,
                ObserverFunctionAdapter(8, UserLimitCallback(
                    activity,
                    userLimitResp
                ))
            )
        }
    }
}
