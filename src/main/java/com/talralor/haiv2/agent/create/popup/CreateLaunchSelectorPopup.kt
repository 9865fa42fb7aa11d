/*
 * Shows a bottom popup with two images side by side, ivRolePlay and ivCreateCharacter, both given
 * the same size once the content has been inflated. Each image's click goes to its own
 * LaunchSelectorClickListener, built with this popup and 0 for ivRolePlay or 1 for
 * ivCreateCharacter.
 */
package com.talralor.haiv2.agent.create.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.character.LaunchSelectorClickListener
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import com.talralor.haiv2.databinding.CreateLaunchSelectorLayoutBinding

class CreateLaunchSelectorPopup constructor(
    context: Context
) : CommonBottomPopup(context) {
    lateinit var binding: CreateLaunchSelectorLayoutBinding

    override fun getInnerContentView(): View {
        binding = CreateLaunchSelectorLayoutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun afterContentAdded() {
        val gap = m3_2.w(context).minus(m3_2.t(16).times(2)).minus(m3_2.t(8)).div(2)
        // The width is (m3_2.w(context) − 2·m3_2.t(16) − m3_2.t(8)) / 2 in integer division, and
        // the height is 120/175 of it. times(1f) keeps that ratio in float, so a width of 349
        // gives 239, where Int division would give 120.
        val rolePlayImgHeight = gap.times(1f).div(175).times(120).toInt()
        binding.ivRolePlay.layoutParams.width = gap
        binding.ivRolePlay.layoutParams.height = rolePlayImgHeight

        binding.ivCreateCharacter.layoutParams.width = gap
        binding.ivCreateCharacter.layoutParams.height = rolePlayImgHeight

        binding.ivRolePlay.setOnClickListener(LaunchSelectorClickListener(this, 0))

        binding.ivCreateCharacter.setOnClickListener(LaunchSelectorClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
