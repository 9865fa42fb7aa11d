package app.callbacks

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.log.CountdownTimer
import app.moment.adapter.GenerateMomentLambda
import app.moment.adapter.MomentRequestViewModel
import com.talralor.haiv2.create.moment.MomentCreatePreviewActivity
import kotlinx.coroutines.launch
import mf.SpeechStreamClient

/**
 * A task posted or scheduled with a delay; [kind] selects what it does and the type of [owner].
 */
class DelayedPostTask(
    val owner: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // One tick of the call timer: shows the time since start and posts itself again a
            // second later, until the timer stops running.
            24 -> {
                val timer = owner as CountdownTimer
                if (timer.running) {
                    timer.elapsedMillis = SystemClock.elapsedRealtime() - timer.startMillis
                    timer.updateDisplay()
                    timer.handler.postDelayed(this, 1000L)
                }
            }
            // No recognition result 30 s after the last audio chunk: the speech socket is closed.
            26 -> {
                val client = owner as SpeechStreamClient
                val socket = client.socket
                if (socket != null) {
                    socket.close()
                    client.socket = null
                }
            }
            // The preview screen starts generating from the picked picture once it is shown,
            // unless a generation already runs.
            28 -> {
                val activity = owner as MomentCreatePreviewActivity
                val viewModel = activity.mViewModel as MomentRequestViewModel
                if (!viewModel.isGenerating) {
                    viewModel.viewModelScope.launch(block = GenerateMomentLambda(viewModel, activity))
                }
            }
        }
    }
}
