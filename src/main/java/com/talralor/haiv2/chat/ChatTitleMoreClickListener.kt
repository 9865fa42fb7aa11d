/*
 * Handles the two buttons of ChatTitleMorePopup: type 0 runs its report callback and any other
 * type its share callback, skipped if unset; popup.c() then runs in both cases.
 */
package com.talralor.haiv2.chat

import android.view.View

class ChatTitleMoreClickListener(
    private val popup: ChatTitleMorePopup,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                popup.onReportClick?.invoke()
                popup.c()
            }
            else -> {
                popup.onShareClick?.invoke()
                popup.c()
            }
        }
    }
}
