/*
 * Reacts to single-value call results for a CallHelper, and kind picks the branch: 0 stores chat
 * labels, 1 records a waiting limit and may end the session, and any other kind applies a
 * DiamondBean purchase result. A successful purchase adds 60 to session.waitingCount, which is the
 * same field the kind 1 check compares against the limit.
 */
package com.talralor.haiv2.chat

import android.util.Log
import com.talralor.haiv2.chat.data.ChatLabels
import com.talralor.haiv2.diamond.bean.DiamondBean
import kotlin.Unit

class CallResultHandler(
    @JvmField val callHelper: CallHelper,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                callHelper.chatLabels = p1 as ChatLabels
            }

            1 -> {
                val time = (p1 as Number).toInt()
                val session = callHelper.session ?: return
                session.waitingLimit = time
                Log.d(
                    "CallHelper",
                    "calcBalance: ${session.waitingCount} time= $time"
                )
                // The check runs only for time 30, 90, 150 and so on. For time 90, minutes is 1
                // and base is 60, so a waitingCount of 100 (40 past base) ends the session while
                // 120 does not.
                if (time >= 30 && (time - 30) % 60 == 0) {
                    val elapsed = session.waitingCount
                    val minutes = ((time + 15) / 60)
                    val base = (minutes * 60).toLong()
                    if (elapsed - base < 60) {
                        session.onEnded?.invoke()
                    }
                }
            }

            else -> {

                val diamond = p1 as DiamondBean

                val isSuccess = diamond.success
                if (isSuccess) {
                    if (callHelper.videoCallPopup != null) {
                        if (callHelper.videoCallPopup!!.m()) {
                            if (callHelper.videoCallPopup != null) {
                                callHelper.videoCallPopup!!.startTimer()
                            }
                        }
                    }
                    val session = callHelper.session ?: return
                    session.waitingCount += 60
                } else {
                    val popTitle = diamond.popTitle
                    val popContent = diamond.popContent
                    callHelper.showBuyPopup(popTitle, popContent)
                }
            }
        }
    }
}
