/*
 * Hands out new builders for the platform's network and playback-error metrics events, a fresh one
 * per call.
 */
package analytics

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent

/** Builders of the platform playback metrics events. */
object PlaybackMetricsSupport {
    /**
     * JvmStatic lets Java callers skip INSTANCE.
     */
    @JvmStatic
    fun newNetworkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()

    @JvmStatic
    fun newErrorEventBuilder(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()
}
