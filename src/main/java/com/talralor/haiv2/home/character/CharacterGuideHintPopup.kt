/*
 * Centered popup for the character guide hint. A click anywhere on its root goes to
 * ConfirmClickListener with code 25, and p writes false under needShowCharacterGuideHint.
 */
package com.talralor.haiv2.home.character

import android.content.Context
import android.view.View
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.lxj.xpopup.core.CenterPopupView
import app.log.PrefsStore
import app.tablayout.ConfirmClickListener

class CharacterGuideHintPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.character_guide_hint_layout
    }

    override fun n() {
        findViewById<View>(R.id.root).setOnClickListener(
            ConfirmClickListener(this, 25)
        )
    }

    override fun p() {
        PrefsStore.appStore.put(false, "needShowCharacterGuideHint")
    }

    /**
     * The width is capped by m3_2.w applied to the context.
     */
    override fun getMaxWidth(): Int {
        return m3_2.w(context)
    }
}
