package analytics

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.player.internal.PeriodInfoHolder
import drm.SessionEventListener
import media.SourceEventListener
import source.LoadInfo
import source.PeriodId
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's analytics collector: keeps the [player] and its queue of media periods
 * ([periodTracker]), stamps each event with the time and period it happened in ([Snapshot]) and
 * hands it to the listeners, with an AnalyticsListener event id.
 */
open class PlaybackAnalytics : SourceEventListener, SessionEventListener {
    @JvmField
    var player: Player? = null

    @JvmField
    var periodTracker: PeriodInfoHolder? = PeriodInfoHolder(Timeline.Period())

    private val listeners = CopyOnWriteArrayList<Listener>()

    /** Receives each event with its time and AnalyticsListener event id. */
    fun interface Listener {
        fun onEvent(snapshot: Snapshot, eventId: Int, event: Any?)
    }

    /** When and where an event happened: clock time, window, period and playback position. */
    class Snapshot(
        @JvmField val realtimeMs: Long,
        @JvmField val timeline: Timeline,
        @JvmField val windowIndex: Int,
        @JvmField val periodKey: PeriodId?,
        @JvmField val positionMs: Long,
    )

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** The time of an event in the period now playing. */
    fun createSnapshot(): Snapshot = snapshotFor(player?.currentMediaItemIndex ?: 0, periodTracker?.lastId)

    fun snapshotFor(windowIndex: Int, periodKey: PeriodId?): Snapshot {
        val current = player
        return Snapshot(
            SystemClock.elapsedRealtime(),
            current?.currentTimeline ?: Timeline.EMPTY,
            windowIndex,
            periodKey,
            current?.currentPosition ?: 0L,
        )
    }

    fun sendEvent(snapshot: Snapshot, eventId: Int, event: Any?) {
        for (listener in listeners) {
            listener.onEvent(snapshot, eventId, event)
        }
    }

    override fun loadStarted(windowIndex: Int, periodKey: PeriodId?, info: LoadInfo?) {
        sendEvent(snapshotFor(windowIndex, periodKey), AnalyticsListener.EVENT_LOAD_STARTED, info)
    }

    override fun reportError(windowIndex: Int, periodKey: PeriodId?, error: Exception?) {
        sendEvent(snapshotFor(windowIndex, periodKey), AnalyticsListener.EVENT_DRM_SESSION_MANAGER_ERROR, error)
    }
}
