/*
 * Centered popup that, in n(), posts an ActionRunnable and wires its close icon. In p(), it writes
 * false under "show_pendant" before invoking an optional callback.
 */
package com.talralor.haiv2.home.story

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.challenge.ActionClickListener
import app.challenge.ActionRunnable
import app.log.PrefsStore
import app.roleplay.chatlist.ListRefreshTask

import com.talralor.haiv2.R
import com.lxj.xpopup.core.CenterPopupView

class ChallengePopup(context: FragmentActivity, onDismiss: ListRefreshTask?) : CenterPopupView(context) {
    /**
     * A null ListRefreshTask leaves this null, and p() then skips the callback.
     */
    val onDismiss: (() -> Any?)? = onDismiss

    override fun getImplLayoutId(): Int {
        return R.layout.challenage_popup_layout
    }

    override fun n() {
        x.run {
            post(ActionRunnable(this@ChallengePopup, 0))
            findViewById<View>(R.id.iv_close).setOnClickListener(ActionClickListener(this@ChallengePopup, 0))
        }
    }

    override fun p() {
        // The flag is written before the callback, so the callback already sees false.
        PrefsStore.appStore.put(false, "show_pendant")
        onDismiss?.invoke()
    }
}
