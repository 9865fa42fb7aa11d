/*
 * A FrameLayout that inflates its button layout into itself and styles the background, label and
 * trailing icon from curState. init sets curState to PLAYNOW before the when, so only the PLAYNOW
 * branch runs when the view is built.
 */
package com.talralor.haiv2.home.story.ifstory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.IfstoryBtnLayoutBinding

class StoryPlayBtnView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    var curState: ButtonState = ButtonState.PLAYNOW

    init {
        // attachToParent is true, so the inflated layout is added as this view's child and needs
        // no separate addView.
        val binding = IfstoryBtnLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        curState = ButtonState.PLAYNOW
        // The button's look is only applied once, for the initial state
        when(curState) {
            ButtonState.PLAYNOW -> {
                binding.btnBackground.background = ContextCompat.getDrawable(this.context, R.drawable.gradient_4ed8d8_3594ec_radius12)
                binding.textView.text = "Play Now"
                // Only the end slot gets the play icon, and 0 in the other three slots clears
                // them.
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play, 0)
            }
            ButtonState.CONTINUEPLAY -> {
                binding.btnBackground.background = ContextCompat.getDrawable(this.context, R.drawable.gradient_4ed8d8_3594ec_radius12)
                binding.textView.text = "Continue Playing"
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play, 0)
            }
            ButtonState.COMPLETED -> {
                // Completed has its own background drawable, while PLAYNOW and CONTINUEPLAY share
                // one and differ only in label text.
                binding.btnBackground.background = ContextCompat.getDrawable(this.context, R.drawable.c666666_80_radius12)
                binding.textView.text = "Completed"
                // All zeros removes every compound drawable, so Completed shows no icon.
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

        }
    }

    enum class ButtonState {
        PLAYNOW,
        CONTINUEPLAY,
        COMPLETED
    }
}
