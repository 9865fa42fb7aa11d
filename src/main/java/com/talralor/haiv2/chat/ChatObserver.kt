/*
 * Reacts to asset updates by opening one of three quota flows chosen by the constructor's mode.
 * Modes 0 and 1 cast r_2.p().f to the user. They show a diamond-cost dialog on the chat activity
 * only when both the user and the matching voice or image entry exist. The dialog text depends on
 * the membership tier. Any other mode copies the video call balance onto the ChatVideoCallImpl and
 * hands it, with the call quota, to an optional callback.
 */
package com.talralor.haiv2.chat

import com.google.firebase.messaging.r_2
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.MyAssetsBean
import java.io.Serializable
import kotlin.jvm.functions.Function2

/**
 * One observer serving three modes. Modes 0 and 1 need a ChatDetailActivity target with a
 * ChatItemBean payload (nullable in mode 1). Any other mode needs a ChatVideoCallImpl target with an
 * optional Function2 payload.
 */
class ChatObserver(private val target: Any, private val mode: Int, private val payload: Serializable?) :
    androidx.lifecycle.Observer<MyAssetsBean?> {
    /**
     * Runs on each LiveData emission. The casts of target and payload throw if the constructor
     * arguments do not suit the mode.
     */
    override fun onChanged(value: MyAssetsBean?) {
        when (mode) {
            0 -> {
                with(target as ChatDetailActivity) {
                    val user = r_2.p().f as UserInfoBean?
                    value?.voice?.run {
                        // Without a user no dialog appears, even when a voice entry is present.
                        if (user != null) {
                            // isVipUser is tested before isSuperVip, so a user with both flags
                            // sees the HaiPlus text. A balance of 3 and a total of 10 render as
                            // 3/10. payload must be non-null here, because the cast to a non-null
                            // ChatItemBean throws on null.
                            ChatShareDialogs.showDiamondCostDialog(
                                this@with,
                                "Hearing Voice from Character",
                                R.drawable.ic_play_tts_top,
                                if (user.isVipUser) {
                                    "As a HaiPlus member, you can access to %d/%d voice msgs per month".format(balance, total)
                                } else if (user.isSuperVip) {
                                    "As a HaiDeluxe member，you can access to  unlimited voice msgs per month"
                                } else {
                                    "As a free member, you can access to %d/%d voice msgs total.".format(balance, total)
                                },
                                "auto-generate voice next time",
                                ChatActionTarget(this@with, payload as ChatItemBean)
                            )
                        }
                    }
                }
            }
            1 -> {
                with(target as ChatDetailActivity) {
                    val user = r_2.p().f as UserInfoBean?
                    value?.image?.run {
                        if (user != null) {
                            // The tier order is the same as in mode 0, but every tier shows
                            // balance/total, and the chat item may be null.
                            ChatShareDialogs.showDiamondCostDialog(
                                this@with,
                                "Receive Image from Character",
                                R.drawable.ic_text_to_image_top,
                                if (user.isVipUser) {
                                    "As a HaiPlus member，you can access to  %d/%d images per month".format(balance, total)
                                } else if (user.isSuperVip) {
                                    "As a HaiDeluxe member，you can access to  %d/%d images per month".format(balance, total)
                                } else {
                                    "As a free member, you can access to %d/%d images total.".format(balance, total)
                                },
                                "auto-generate image next time",
                                ChatActionTarget(payload as ChatItemBean?, this@with),
                            )
                        }
                    }
                }
            }
            else -> {
                with(target as ChatVideoCallImpl) {
                    value?.run {
                        call?.run {
                            // balance on the right is the call entry's value. It is stored on the
                            // call object before the callback reads it back.
                            this@with.balance = balance
                            (payload as Function2<Int, String, Unit>?)?.run {
                                // The generic cast is unchecked, so at runtime only the Function2
                                // type is checked. A null callQuota is passed as an empty string.
                                this.invoke(this@with.balance, callQuota ?: "")
                            }
                        }
                    }
                }
            }
        }
    }
}
