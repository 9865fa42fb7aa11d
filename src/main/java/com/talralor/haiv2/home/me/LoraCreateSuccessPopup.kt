/*
 * Centered popup that shows an avatar loaded from avatarUrl and wires its cancel and confirm
 * buttons to LoraPopupClickListener instances that differ only in their tag, 0 for cancel and 1
 * for confirm.
 */
package com.talralor.haiv2.home.me

import android.content.Context
import android.view.View
import android.widget.ImageView

import app.agent.LoraPopupClickListener

import com.talralor.haiv2.R
import com.lxj.xpopup.core.CenterPopupView

import image.ImageLoader

class LoraCreateSuccessPopup(context: Context, val avatarUrl: String?): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.lora_create_success_popup_layout
    }

    override fun n() {
        ImageLoader.loadImage(findViewById<ImageView>(R.id.avatar), avatarUrl)
        findViewById<View>(R.id.cancel).setOnClickListener(LoraPopupClickListener(this, 0))
        findViewById<View>(R.id.confirm).setOnClickListener(LoraPopupClickListener(this, 1))
    }
}
