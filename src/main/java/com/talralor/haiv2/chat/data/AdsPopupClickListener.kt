/*
 * Routes a tap on one of the ads popup's buttons to the popup callback matching the action code
 * fixed at construction. In every branch the callback runs first, then c() is called on the popup.
 */
package com.talralor.haiv2.chat.data

import android.view.View

class AdsPopupClickListener(
    private val popup: ChatShowAdsPopup,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ChatShowAdsPopup.CLICK_UPGRADE -> {
                val upgradeEvent = popup.upgradeEvent
                upgradeEvent()
                popup.c()
            }
            ChatShowAdsPopup.CLICK_WATCH_ADS -> {
                val watchAdEvent = popup.watchAdEvent
                watchAdEvent()
                popup.c()
            }
            else -> {
                val cancelEvent = popup.cancelEvent
                cancelEvent()
                popup.c()
            }
        }
    }
}
