/*
 * Holds a countdown's length, its tick and finish callbacks, a one-second interval and the running
 * timer.
 */
package app.log

import android.os.CountDownTimer

class CharacterCountdownState(
    val durationMillis: Long,
    val onTick: (msLeft: Long) -> Unit,
    val onFinish: () -> Unit,
) {
    val intervalMillis = 1000L
    var timer: CountDownTimer? = null
}
