package metrics

import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent

/** Builders and setters of the platform playback metrics (state events, DRM type). */
object DrmMetrics {
    @JvmStatic
    fun newStateEventBuilder(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()

    @JvmStatic
    fun setDrmType(builder: PlaybackMetrics.Builder, drmType: Int) {
        builder.setDrmType(drmType)
    }
}
