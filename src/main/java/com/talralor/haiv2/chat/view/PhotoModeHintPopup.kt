/*
 * A bottom popup that places its own inflated content inside the generic frame layout's container;
 * the later button only dismisses, while the try-now button runs the supplied callback and then
 * dismisses.
 */
package com.talralor.haiv2.chat.view

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.ChatPhotoModePopBinding
import com.lxj.xpopup.core.BottomPopupView

class PhotoModeHintPopup(
    context: AppCompatActivity,
    tryNow: () -> Unit,
) : BottomPopupView(context) {

    val tryNow: () -> Unit = tryNow

    lateinit var binding: ChatPhotoModePopBinding

    override fun getImplLayoutId() = R.layout.frame_layout

    override fun onCreate() {
        binding = ChatPhotoModePopBinding.inflate(LayoutInflater.from(context))
        bottomPopupContainer.findViewById<FrameLayout>(R.id.layout_container).addView(binding.root)
        binding.later.setOnClickListener {
            dismiss()
        }
        binding.tryNow.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            tryNow.invoke()
            dismiss()
        }
    }
}
