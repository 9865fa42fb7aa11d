/*
 * Bottom popup that only supplies the intimacy hint layout and keeps all other BottomPopupView
 * behavior.
 */
package com.talralor.haiv2.home.character

import android.content.Context
import com.talralor.haiv2.R
import com.lxj.xpopup.core.BottomPopupView

class IntimacyHintPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.character_intimacy_hint_layout
    }
}
