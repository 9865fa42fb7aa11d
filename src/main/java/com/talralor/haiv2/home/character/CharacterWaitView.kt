/*
 * Custom LinearLayout that shows a diamond price offer and runs a countdown. setConfig fills the
 * amount and button text from a DiamondCostConfigBean. setCountDownTime replaces any running
 * countdown with a new one built from a count of seconds.
 */
package com.talralor.haiv2.home.character

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.datastore.core.q_2
import androidx.datastore.core.x_2
import com.talralor.haiv2.databinding.CharactersOutOfBinding
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean
import app.imageutil.setSafeClickListener
import app.log.CharacterCountdownState
import app.log.CountdownAction
import app.tablayout.ConfirmClickListener

class CharacterWaitView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, so that init adds the root itself exactly once.
     */
    val binding = CharactersOutOfBinding.inflate(LayoutInflater.from(context), this, false)
    var request: Boolean = false
    var countDownTimer: CharacterCountdownState? = null
    var clickEvent: (() -> Any?)? = null
    var onFinishEvent: (() -> Unit)? = null

    init {
        addView(binding.root)
        binding.tvBuy.setSafeClickListener(ConfirmClickListener(this, 27))
    }

    fun setConfig(diamondCostConfigBean: DiamondCostConfigBean) {
        binding.diamondDesc.text = "${diamondCostConfigBean.amount}"
        binding.tvBuy.text = diamondCostConfigBean.description
    }

    // remaining is given in seconds
    fun setCountDownTime(remaining: Long) {
        // Zero means there is nothing to count, so any existing countdown keeps running.
        if (remaining == 0L) return

        // The old timer is cancelled first, so it stops before it is replaced.
        countDownTimer?.timer?.cancel()
        // Seconds become milliseconds here; for example, 90 becomes 90000.
        val state = CharacterCountdownState(remaining * 1000, { q_2(this, 20).invoke(it) }, x_2(this, 6))
        countDownTimer = state
        // The started timer is stored back on the state, so the next call can cancel it.
        state.timer = CountdownAction(state, state.durationMillis, state.intervalMillis, 0).start()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
