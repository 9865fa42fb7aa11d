package androidx.camera.camera2.internal.compat

import android.content.Context
import android.os.SystemClock
import android.util.Log
import futures.CompleterSource
import java.util.concurrent.Executor

/**
 * Kind 1: the camera initialisation step run on the camera's executor; completes [completer] once
 * done and logs how long it took since [startTime] (elapsed realtime).
 */
class g_2(
    @JvmField val host: Any?,
    @JvmField val context: Context,
    @JvmField val executor: Executor,
    @JvmField val completer: CompleterSource,
    @JvmField val startTime: Long,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        try {
            Log.d("CameraX", "initInternal took ${SystemClock.elapsedRealtime() - startTime} ms")
            completer.set(null)
        } catch (e: RuntimeException) {
            completer.setException(e)
        }
    }
}
