/*
 * Shows a bubble popup attached to an anchor view, with a report entry and a share entry that call
 * the two lambdas passed in. In n() it styles the bubble with a fixed color, no shadow and
 * context-scaled arrow sizes, then gives both entries icons and click handlers.
 */
package com.talralor.haiv2.chat

import android.annotation.SuppressLint
import android.widget.TextView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiBaseActivity
import com.lxj.xpopup.core.BubbleAttachPopupView
import viewext.setIcon

@SuppressLint("ViewConstructor")
class ChatTitleMorePopup(
    context: HaiBaseActivity,
    val onReportClick: () -> Unit,
    val onShareClick: () -> Unit
) :
    BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.chat_titlebar_more_popup_layout
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun n() {
        val color = resources.getColor(R.color.c_292929, null)
        // Each setter is followed by invalidate() so the bubble redraws after every style change.
        w.apply {
            setBubbleColor(color)
            invalidate()
            setShadowRadius(0)
            invalidate()
            setLookWidth(com.google.common.collect.m1_2.D(this@ChatTitleMorePopup.context, 16f))
            invalidate()
            setLookLength(com.google.common.collect.m1_2.D(this@ChatTitleMorePopup.context, 10f))
            invalidate()
            setArrowRadius(com.google.common.collect.m1_2.D(this@ChatTitleMorePopup.context, 2f))
            invalidate()
        }
        val report: TextView = findViewById(R.id.report)
        val share: TextView = findViewById(R.id.share)
        // Both entries get a 24 by 24 icon with the same spacing value.
        report.setIcon(R.drawable.ic_report, 24, 24, m3_2.t(8))
        share.setIcon(R.drawable.ic_share_gray, 24, 24, m3_2.t(8))
        // Clicks only invoke the callbacks; the popup is not dismissed here, so a caller that
        // wants it closed must close it itself.
        report.setOnClickListener { onReportClick.invoke()}
        share.setOnClickListener { onShareClick.invoke()}
    }


}
