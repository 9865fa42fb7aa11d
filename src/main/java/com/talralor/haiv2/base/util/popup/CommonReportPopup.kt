/*
 * Shows a centered report dialog with an optional icon, a title, a subtitle that hides itself when
 * blank, and one tappable row for each report item. The views are looked up when the content is
 * built. The button area is then cleared and filled again from list, so the rows always match the
 * list given at construction. Every row hands its item to a shared listener type together with
 * this popup.
 */
package com.talralor.haiv2.base.util.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import app.report.ReportItem
import com.lxj.xpopup.core.CenterPopupView

class CommonReportPopup(
    context: Context,
    val list: List<ReportItem>,
    val title: String? = "",
    val subTitle: String? = "",
    val iconId: Int? = null,
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These are bound in n(). Reading any of them before the content is built throws, because they
     * are lateinit.
     */
    lateinit var icon: ImageView
    lateinit var titleView: TextView
    lateinit var subTitleView: TextView
    lateinit var btnsView: LinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.common_report_popup_layout
    }

    override fun getMaxWidth(): Int {
        return m3_2.w(context)
    }

    override fun n() {
        icon = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subTitleView = findViewById(R.id.subTitle)
        btnsView = findViewById(R.id.btnLayout)

        // A null, empty or whitespace-only subtitle collapses the view, so it takes no space.
        subTitleView.visibility = if (subTitle.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        titleView.text = title
        subTitleView.text = subTitle
        // Cleared first so that building the content a second time does not stack a second set of
        // rows.
        btnsView.removeAllViews()
        // Each item adds two children in order: a divider, then a text row. Three items give six
        // views, and an empty list leaves the area empty.
        for (item in list) {
            btnsView.addView(
                View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m3_2.t(1))
                    setBackgroundColor(
                        resources.getColor(
                            R.color.c_333333,
                            null
                        )
                    )
                },
            )
            val textView = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m3_2.t(56))
                gravity = Gravity.CENTER
                // textColor is used as a color resource id. The item's text and color come
                // straight from the ReportItem.
                setTextColor(resources.getColor(item.textColor, null))
                text = item.text
                textSize = 20f
                setOnClickListener(GenericClickListener(item, 4, this@CommonReportPopup))
            }
            btnsView.addView(textView)
        }

        // With no iconId the icon keeps whatever visibility the layout gives it. A non-null id
        // shows the icon and loads that image.
        iconId?.let {
            icon.visibility = View.VISIBLE
            icon.setImageResource(it)
        }
    }
}
