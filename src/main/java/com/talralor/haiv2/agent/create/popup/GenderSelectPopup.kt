/*
 * Shows a bottom popup with three equal-size gender tiles and a start button. The three tiles
 * share one GenderSelectClickListener built with kind 0, and start gets its own listener with kind
 * 1.
 */
package com.talralor.haiv2.agent.create.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.character.GenderSelectClickListener
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import com.talralor.haiv2.databinding.GenderSelectorPopLayoutBinding

class GenderSelectPopup constructor(context: Context) : CommonBottomPopup(context) {
    lateinit var binding: GenderSelectorPopLayoutBinding

    var gender = "male"

    override fun getInnerContentView(): View {
        binding = GenderSelectorPopLayoutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun afterContentAdded() {
        val clickListener = GenderSelectClickListener(this, 0)

        // The tile width is (m3_2.w(context) − 3·m3_2.t(16)) / 3 in integer division. The height
        // is 160/114 of the width, worked out in float and then truncated, so a width of 342 gives
        // 480.
        val gap = m3_2.w(context).minus(m3_2.t(16).times(3)).div(3)
        val height = gap.times(1f).div(114).times(160).toInt()

        binding.tvMale.setOnClickListener(clickListener)
        binding.tvFemale.setOnClickListener(clickListener)
        binding.tvNon.setOnClickListener(clickListener)

        binding.tvMale.layoutParams.width = gap
        binding.tvMale.layoutParams.height = height
        binding.tvFemale.layoutParams.width = gap
        binding.tvFemale.layoutParams.height = height
        binding.tvNon.layoutParams.width = gap
        binding.tvNon.layoutParams.height = height


        // tvMale starts out selected to match the default value of gender, so the first screen
        // agrees with the field before any tap.
        binding.tvMale.isSelected = true

        // start confirms the gender and opens the image step.
        binding.start.setOnClickListener(GenderSelectClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
