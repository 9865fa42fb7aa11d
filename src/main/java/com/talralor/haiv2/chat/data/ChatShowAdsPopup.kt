/*
 * Centered popup offering upgrade, watch-ad or cancel, with each button routed through
 * AdsPopupClickListener to a caller-supplied callback. w() inflates the binding and adds its root
 * to v, centered. j() then fills in the title, avatar and top background, wires the three buttons
 * and starts a countdown built from this popup. binding is lateinit and only w() assigns it, so
 * j() would throw if it ran first. The countdown is cancelled when the view leaves the window.
 */
package com.talralor.haiv2.chat.data

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import avatarutil.loadAvatar
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.ChatPopupLambda
import com.talralor.haiv2.databinding.ChatAdsPopupBinding
import com.lxj.xpopup.core.CenterPopupView

import app.log.CountdownAction as AdsPopupCountDownTimer
import app.imageutil.loadResourceCropped

@SuppressLint("ViewConstructor")
class ChatShowAdsPopup(
    context: ChatDetailActivity,
    val desc: String,
    val avatar: String,
    val upgradeEvent: ChatPopupLambda,
    val watchAdEvent: ChatPopupLambda,
    val autoWatchAdEvent: ChatPopupLambda,
    val cancelEvent: ChatPopupLambda
) : CenterPopupView(context) {
    /**
     * Action codes for AdsPopupClickListener; any value other than the first two is handled as
     * cancel.
     */
    companion object {
        const val CLICK_UPGRADE = 0
        const val CLICK_WATCH_ADS = 1
        const val CLICK_CANCEL = 2
    }

    lateinit var binding: ChatAdsPopupBinding

    /**
     * Only j() assigns this, so j() must have run before the view detaches.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun j() {
        super.j()
        binding.title.text = desc
        binding.avatar.loadAvatar(
            avatar,
            m1_2.D(context, 1F),
            resources.getColor(R.color.c_326cfa, null)
        )
        binding.topBg.loadResourceCropped(
            m3_2.t(16),
            m3_2.t(16),
            R.drawable.chat_ad_pop_top_bg
        )
        binding.btnUpgrade.setOnClickListener(AdsPopupClickListener(this, CLICK_UPGRADE))
        binding.btnWatch.setOnClickListener(AdsPopupClickListener(this, CLICK_WATCH_ADS))
        binding.btnCancel.setOnClickListener(AdsPopupClickListener(this, CLICK_CANCEL))
        // The timer that start() returns is kept so onDetachedFromWindow can cancel it.
        countDownTimer = AdsPopupCountDownTimer(this).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer.cancel()
    }

    override fun w() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ChatAdsPopupBinding.inflate(layoutInflater, v, false)
        x = binding.root
        // The root was inflated against v without attaching, so it already carries params from v.
        // The cast requires those to be FrameLayout params, which are then centered.
        val params = x.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        v.addView(x, params)
    }
}
