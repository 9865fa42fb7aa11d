package app.log

import com.talralor.haiv2.chat.data.ChatShowAdsPopup

/**
 * The end of the ads popup's five-second countdown (CountdownAction kind 1): once the ad has been
 * started automatically the popup closes, as it does after each of its buttons.
 */
fun ChatShowAdsPopup.finishCountdown() {
    c()
}
