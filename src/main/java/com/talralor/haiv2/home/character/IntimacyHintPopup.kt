package com.talralor.haiv2.home.character

import com.talralor.haiv2.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * A bottom popup whose content is the intimacy hint layout.
 */
class IntimacyHintPopup protected constructor() : BottomPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.character_intimacy_hint_layout
    }
}
