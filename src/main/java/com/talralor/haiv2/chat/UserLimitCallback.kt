/*
 * Receives the outcome of a rewarded ad and, when it is true, hands the saved user-limit response
 * to viewModel.handleUserLimit. The public constructor used sets the type: the one taking a
 * non-null response gives 0, and the one taking a nullable response gives 1.
 */
package com.talralor.haiv2.chat

import com.talralor.haiv2.chat.data.UserLimitSocketResp
import app.log.AppLog

class UserLimitCallback private constructor(
    private val type: Int,
    private val resp: UserLimitSocketResp?,
    private val activity: ChatDetailActivity
) : Function1<Any?, Unit> {

    constructor(activity: ChatDetailActivity, resp: UserLimitSocketResp) :
            this(0, resp, activity)

    constructor(resp: UserLimitSocketResp?, activity: ChatDetailActivity) :
            this(1, resp, activity)

    override fun invoke(p: Any?) = onCompleteAd(p as Boolean?)

    /**
     * p is cast to Boolean?, so null counts as not true. For type 1, false or null records an
     * exception under resendMsgByWatchAd, while type 0 ignores it.
     */
    fun onCompleteAd(result: Boolean?) {
        when (type) {
            0 -> {
                if (result == true) {
                    activity.viewModel.handleUserLimit(resp!!)
                }
            }
            else -> {
                if (result == true) {
                    resp?.let {
                        activity.viewModel.handleUserLimit(resp)
                    }
                } else {
                    AppLog.recordException("resendMsgByWatchAd", IllegalStateException("completeAd failed"))
                }
            }
        }
    }
}
