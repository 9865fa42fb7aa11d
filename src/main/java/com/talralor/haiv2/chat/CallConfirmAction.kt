package com.talralor.haiv2.chat

import java.io.Serializable

/**
 * Runs when the user's asset quota arrives while a call popup is open (kind 0: the screen came
 * back, e.g. from the store). With call balance left, a call stopped for want of minutes is
 * charged again; the answer restarts the timer or shows the exhausted popup again.
 */
class CallConfirmAction(
    private val helper: CallHelper,
    private val kind: Int
) : (Int, String) -> Unit, Serializable {

    override fun invoke(balance: Int, quota: String) {
        when (kind) {
            0 -> if (balance > 0 && helper.status == CallHelper.Status.idle && helper.videoCallPopup?.m() == true) {
                CallHelper.consumeCall(helper)
            }
            else -> {}
        }
    }
}
