/*
 * A no-argument callback that logs, under the call implementation's tag, that the waiting audio
 * finished; both modes log the same line.
 */
package com.talralor.haiv2.chat

import android.util.Log
import kotlin.jvm.internal.Lambda

class PlayWaitingLogLambda(
    val impl: ChatVideoCallImpl,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                Log.d(impl.tag, "onCreate: play waitting finish")
            }

            else -> {
                Log.d(impl.tag, "onCreate: play waitting finish")
            }
        }
    }
}
