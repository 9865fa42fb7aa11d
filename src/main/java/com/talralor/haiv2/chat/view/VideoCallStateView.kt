/*
 * A linear layout that slideOut makes visible and then animates along translationX, from its
 * current offset to the negative of m3_2.t(400), over 300 ms; a CallStateAnimListener receives the
 * view, the status and a closure that sets the view to GONE.
 */
package com.talralor.haiv2.chat.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.chat.CallHelper
import com.talralor.haiv2.databinding.VideoCallStateViewLayoutBinding
import app.view.util.CallStateAnimListener

class VideoCallStateView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    val binding = VideoCallStateViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun slideOut(status: CallHelper.Status) {
        // Set first so that a view that was GONE is visible while it slides.
        visibility = VISIBLE
        val remove = fun() {
            visibility = GONE
        }

        val animator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            translationX,
            -m3_2.t(400).toFloat()
        )
        animator.duration = 300
        animator.addListener(CallStateAnimListener(this, status, remove))
        animator.start()
    }
}
