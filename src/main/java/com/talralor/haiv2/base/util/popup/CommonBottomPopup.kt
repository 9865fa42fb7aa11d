/*
 * Gives bottom popups a shared frame: when the content is built, the subclass's own view goes into
 * the frame's container, and only then is the subclass told to wire it up.
 */
package com.talralor.haiv2.base.util.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.talralor.haiv2.R
import com.lxj.xpopup.core.BottomPopupView

abstract class CommonBottomPopup(context: Context) : BottomPopupView(context) {

    /**
     * Final so that no subclass can skip the insertion step or run afterContentAdded before its
     * view is attached.
     */
    final override fun n() {
        val container = v.findViewById<FrameLayout>(R.id.layout_container)
        container.addView(getInnerContentView())
        afterContentAdded()
    }

    abstract fun afterContentAdded()

    abstract fun getInnerContentView(): View

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_layout
    }
}
