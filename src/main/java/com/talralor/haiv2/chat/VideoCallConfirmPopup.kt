/*
 * Shows a centred confirmation popup before a video call, with markdown tips, a show-once toggle,
 * and cancel and confirm buttons. Cancel goes to a ConfirmClickListener, and confirm goes to a
 * GenericClickListener given both the toggle view and this popup.
 */
package com.talralor.haiv2.chat

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.tablayout.ConfirmClickListener
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.lxj.xpopup.core.CenterPopupView
import markdown.setMarkdownText

@SuppressLint("ViewConstructor")
class VideoCallConfirmPopup(
    context: AppCompatActivity,
    val tips: String?,
    val confirmEvent: () -> Unit
) :
    CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.video_call_confirm_popup_layout
    }


    override fun n() {
        val tipsView = findViewById<TextView>(R.id.tvContent)
        val llShowOnce = findViewById<LinearLayout>(R.id.llShowOnce)
        // The toggle starts selected, and each tap flips its selected state.
        llShowOnce.isSelected = true
        llShowOnce.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        // A null tips value leaves tvContent with its layout text.
        tips?.let { tipsView.setMarkdownText(it) }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(ConfirmClickListener(this, 25))
        // The toggle view itself is passed, so the listener sees its selected state at click time
        // rather than when the popup opened.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(GenericClickListener(llShowOnce, 6, this))
    }
}
