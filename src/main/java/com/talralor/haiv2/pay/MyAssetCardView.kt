/*
 * Builds an asset card that inflates its own layout, places an icon beside each of four title
 * labels, and exposes setters for four count texts. setLevel swaps the background and recolours
 * all four counts together; the count setters change text only, so the tier colour survives later
 * updates.
 */
package com.talralor.haiv2.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt

import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.AssetsCardLayoutBinding

import util.Analytics

class MyAssetCardView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Last colour applied by setLevel; starts white, but nothing applies it to the counts until
     * setLevel runs.
     */
    @ColorInt
    var textColor = resources.getColor(R.color.white, null)

    fun setLevel(level: Level) {
        binding.apply {
            when (level) {
                Level.free -> {
                    bg.setBackgroundResource(R.drawable.asset_default_bg)
                    textColor = resources.getColor(R.color.white, null)
                }

                Level.plus -> {
                    bg.setBackgroundResource(R.drawable.asset_plus_bg)
                    textColor = resources.getColor(R.color.c_ffe276, null)
                }

                else -> {
                    bg.setBackgroundResource(R.drawable.asset_deluex_bg)
                    textColor = resources.getColor(R.color.c_e57eff, null)
                }
            }

            voiceCount.setTextColor(textColor)
            charCount.setTextColor(textColor)
            imgCount.setTextColor(textColor)
            voiceCallingCount.setTextColor(textColor)
        }
    }

    fun setVoiceCount(text: String?) {
        binding.voiceCount.text = text
    }

    fun setVoiceCallingCount(text: String?) {
        binding.voiceCallingCount.text = text
    }

    fun setCharacterCount(text: String?) {
        binding.charCount.text = text
    }

    fun setImgCount(text: String?) {
        binding.imgCount.text = text
    }

    /**
     * Declared above init so it is inflated before init reads it; inflated without a parent, so
     * addView gives the root default layout params.
     */
    val binding : AssetsCardLayoutBinding = AssetsCardLayoutBinding.inflate(LayoutInflater.from(context))

    enum class Level {
        free, plus, deluxe
    }

    init {
        // All four titles share the arguments 18, 18 and m3_2.t(8), so change them together to
        // keep the labels alike.
        Analytics.setDrawable(binding.voiceCallingTitle, R.drawable.asset_ic_calling, 18, 18, m3_2.t(8))
        Analytics.setDrawable(binding.voiceTitle, R.drawable.asset_ic_voice, 18, 18, m3_2.t(8))
        Analytics.setDrawable(binding.imgTitle, R.drawable.asset_ic_img, 18, 18, m3_2.t(8))
        Analytics.setDrawable(binding.charTitle, R.drawable.asset_ic_character, 18, 18, m3_2.t(8))
        addView(binding.root)
    }
}
