/*
 * A centered popup that shows a title, content text, an avatar loaded from a URL and a cropped
 * background drawable. The layout is inflated and filled in addInnerContent, not in onCreate, and
 * is stored in binding only after all its views are set. The continue and close buttons both
 * dismiss through dismissWith and pass onUserDismiss as the completion action, so the two paths
 * end the same way.
 */
package com.talralor.haiv2.chat.view

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.VideoExhaustLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import image.ImageLoader
import app.imageutil.loadResourceCropped

class VideoExhaustPopup : CenterPopupView {

    /**
     * Null until addInnerContent runs.
     */
    var binding: VideoExhaustLayoutBinding? = null
    var onUserDismiss: () -> Unit

    constructor(
        context: AppCompatActivity,
        avatarUrl: String,
        titleText: String,
        content: String,
        chatId: String?,
        callType: String,
        onUserDismiss: () -> Unit
    ) : super(context) {
        this.onUserDismiss = onUserDismiss
        this.avatarUrl = avatarUrl
        this.titleText = titleText
        this.content = content
        this.chatId = chatId
        this.callType = callType

    }

    val avatarUrl: String
    val titleText: String
    val content: String
    val chatId: String?
    val callType: String
    override fun onCreate() {

    }

    override fun addInnerContent() {
        val binding =
            VideoExhaustLayoutBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        binding.title.setText(titleText)
        binding.subtitle.setText(content)
        binding.background.loadResourceCropped(
            m3_2.t(16),
            m3_2.t(16),
            R.drawable.video_exhuast_top_bg
        )
        ImageLoader.load(binding.avatar, avatarUrl)

        binding.continueBtn.setOnClickListener {
            dismissWith {
                onUserDismiss()
            }
        }
        binding.close.setOnClickListener {
            dismissWith {
                onUserDismiss()
            }
        }
        this.binding = binding

        // Because centerPopupContainer was passed as the parent to inflate, the root already
        // carries layout params from that container; the cast assumes they are
        // FrameLayout.LayoutParams and throws otherwise, and CENTER gravity then centers the
        // content.
        val params = (binding.root?.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
        }
        centerPopupContainer.addView(this.binding?.root, params)

    }


}
