/*
 * Call-finish callback for the video call popup. Mode 0 only logs, and any other mode reaches the
 * inner else branch and calls popup.c(); mode 1, for example, passes through both else branches.
 */
package com.talralor.haiv2.chat

import android.util.Log
import kotlin.jvm.internal.Lambda

class VideoCallFinishLambda(
    val popup: VideoCallPopup,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                when (mode) {
                    0 -> {
                        Log.d(popup.TAG, "onCreate: call finish")
                    }

                    else -> popup.c()
                }
            }

            else -> {
                when (mode) {
                    0 -> {
                        Log.d(popup.TAG, "onCreate: call finish")
                    }

                    else -> popup.c()
                }
            }
        }
    }
}
