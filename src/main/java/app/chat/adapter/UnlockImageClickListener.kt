/*
 * Handles a tap on a locked image. It records the unlock attempt, then opens the diamond purchase
 * flow when the balance cannot cover the price. Otherwise it asks the server to unlock the message
 * and passes the result to UnlockObserver.
 */
package app.chat.adapter

import android.view.View
import analytics.EventLogger
import app.diamond.DiamondApi
import app.diamond.DiamondManager
import app.diamond.DiamondRequests
import com.talralor.haiv2.chat.data.ChatItemBean
import network.ApiFactory
import purchase.startDiamondPurchase
import analytics.AnalyticsTracker

class UnlockImageClickListener(
    @JvmField val owner: SenderMessageHolder,
    val isNsfw: Boolean,
    val unlockType: String,
    @JvmField val chatItem: ChatItemBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        AnalyticsTracker.track(
            EventLogger(),
            if (isNsfw) "Chat_Unlock_Intimate" else "Chat_Unlock_Normal",
            "event_name"
        )
        val context = v.context
        val cost = DiamondManager.costOf(unlockType)
        // A missing balance counts as not enough; with cost 10, a total of 9 opens purchase and a
        // total of 10 sends the unlock.
        val notEnough = DiamondManager.diamondBean?.totalDiamond?.let { it < cost } ?: true
        if (notEnough) {
            context.startDiamondPurchase()
        }
        if (!notEnough) {
            val params = HashMap<String, Any?>()
            params["msgId"] = chatItem.msgId
            params["isNsfw"] = isNsfw
            val request = ApiFactory.applySchedulers(
                (DiamondRequests.requestQueue.c as DiamondApi).unlockImage(params)
            )
            DiamondRequests.mapDiamondResult(request)
                .subscribe(UnlockObserver(this))
        }
    }

}
