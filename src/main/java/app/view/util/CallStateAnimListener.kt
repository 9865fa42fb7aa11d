/*
 * Picks its behaviour from a mode fixed at construction: it forwards start, end and cancel to an
 * AnimCallback, or finishes a progress-driven animator, or, once a call-state transition ends,
 * updates a video call state view's labels and runs a completion callback. The fields are untyped
 * and are cast according to the mode. Each constructor call must therefore pair the mode with
 * matching view, status and callback types.
 */
package app.view.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.datastore.core.x_2
import com.talralor.haiv2.chat.CallHelper
import com.talralor.haiv2.chat.view.VideoCallStateView

class CallStateAnimListener : AnimatorListenerAdapter {
    override fun onAnimationStart(animation: Animator) {
        // Only CALLBACK mode reacts to the start; every other mode gets the adapter's default.
        when (mode) {
            CALLBACK -> (view as AnimCallback).start()
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            CALLBACK -> (view as AnimCallback).finish()
            PROGRESS -> {
                (view as AnimatorHolder).animator.progress = 1f
                AnimationDispatcher.dispatchEnd(status as View)
            }

            else -> {
                // Every mode other than CALLBACK or PROGRESS takes this path, including STATUS, so
                // view must be a VideoCallStateView and status a CallHelper.Status.
                view as VideoCallStateView
                val c = status as CallHelper.Status
                // Show the label matching the new call state.
                when (c.ordinal) {
                    1 -> {
                        view.binding.tvStatus.text = "Listening"
                        view.binding.tvInterrupt.visibility = View.GONE
                        view.binding.tvStatus.visibility = View.VISIBLE
                    }

                    2 -> {
                        view.binding.tvStatus.text = "Thinking"
                        view.binding.tvInterrupt.visibility = View.GONE
                        view.binding.tvStatus.visibility = View.VISIBLE
                    }

                    3 -> {
                        view.binding.tvStatus.text = "Speaking"
                        // The interrupt label is shown only while speaking.
                        view.binding.tvInterrupt.visibility = View.VISIBLE
                        view.binding.tvStatus.visibility = View.VISIBLE
                    }

                    4 -> {
                        view.binding.tvInterrupt.visibility = View.GONE
                        view.binding.tvStatus.visibility = View.GONE
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (callback as () -> Unit)()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            // In this mode status holds the View passed to reset.
            CALLBACK -> (view as AnimCallback).reset(status as View)
            else -> super.onAnimationCancel(animation)
        }
    }

    /**
     * Builds the STATUS-mode listener used by the call state view.
     */
    constructor(listener: VideoCallStateView, status: CallHelper.Status, onClose: () -> Unit) {
        mode = STATUS
        view = listener
        this.status = status
        callback = onClose
    }

    private val callback: Any?

    private val status: Any?

    private val view: Any?

    private val mode: Int

    constructor(mode: Int, callback: Any?, view: Any?, status: Any?) {
        this.mode = mode
        this.callback = callback
        this.view = view
        this.status = status
    }

    private companion object {
        const val CALLBACK = 0
        const val PROGRESS = 1
        const val STATUS = 3
    }
}
