/*
 * A centered popup that only names its layout, adding no behaviour beyond the base class.
 */
package com.talralor.haiv2.base.util.popup

import com.talralor.haiv2.R
import com.lxj.xpopup.core.CenterPopupView

class NormalProgressPopup protected constructor() : CenterPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.nomarl_progressbar
    }
}
