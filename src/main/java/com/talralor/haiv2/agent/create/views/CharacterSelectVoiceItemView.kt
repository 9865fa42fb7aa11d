/*
 * A voice list row with a selector mark and a control icon that shows loading, pause or play for
 * the current State. Taps are only reported through selectedClickEvent and playEvent. The row
 * changes its own look only when applyState or setSelectedState is called.
 */
package com.talralor.haiv2.agent.create.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.imageutil.loadResource
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.CreateCharacterVoiceItemBinding

class CharacterSelectVoiceItemView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    var selectedClickEvent: ((Boolean) -> Unit)? = null

    var playEvent: ((state: State) -> Unit)? = null

    var state = State.stop

    val binding = CreateCharacterVoiceItemBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.setOnClickListener {
            // Passes the opposite of the current selection, so an unselected row reports true.
            // ivSelector itself is left unchanged here.
            selectedClickEvent?.invoke(!binding.ivSelector.isSelected)
        }

        applyState(state)

        binding.ivControl.setOnClickListener {
            // Receives the state as it was before the tap, and the row keeps that state until
            // applyState is called.
            playEvent?.invoke(state)
        }

        addView(binding.root)
    }

    fun applyState(state: State) {
        this.state = state
        when (state) {
            State.loading -> {
                binding.ivControl.setAnimation(R.raw.voice_loading)
                binding.ivControl.playAnimation()
            }

            State.play -> {
                binding.ivControl.loadResource(R.drawable.character_sound_pause)
            }

            else -> {
                binding.ivControl.loadResource(R.drawable.character_sound_play)
            }
        }
    }

    fun setSelectedState(selected: Boolean) {
        binding.ivSelector.isSelected = selected
    }

    fun setSelectedStateVisibility(visibility: Int) {
        binding.ivSelector.visibility = visibility
    }

    enum class State {
        stop, loading, play
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
