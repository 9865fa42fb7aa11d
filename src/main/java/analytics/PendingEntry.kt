package analytics

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

/**
 * One playback session of the metrics: the content of a window, or one ad in it ([adPeriodId]).
 * [isCreated] once an event was seen in it, [isActive] while it is the one playing.
 */
class PendingEntry(
    @JvmField val sessionId: String,
    @JvmField var windowIndex: Int,
    periodId: MediaSource.MediaPeriodId?
) {
    @JvmField
    var windowSequenceNumber: Long = periodId?.windowSequenceNumber ?: -1L

    @JvmField
    val adPeriodId: MediaSource.MediaPeriodId? = if (periodId != null && periodId.isAd) periodId else null

    @JvmField
    var isCreated = false

    @JvmField
    var isActive = false

    fun belongsTo(windowIndex: Int, periodId: MediaSource.MediaPeriodId?): Boolean {
        if (periodId == null) {
            return windowIndex == this.windowIndex
        }
        if (adPeriodId == null) {
            return !periodId.isAd && periodId.windowSequenceNumber == windowSequenceNumber
        }
        return periodId.windowSequenceNumber == adPeriodId.windowSequenceNumber &&
            periodId.adGroupIndex == adPeriodId.adGroupIndex &&
            periodId.adIndexInAdGroup == adPeriodId.adIndexInAdGroup
    }

    /** Moves the session onto [newTimeline]; false when its window or ad period is gone there. */
    fun updateTimeline(oldTimeline: Timeline, newTimeline: Timeline): Boolean {
        if (oldTimeline.isEmpty || windowIndex >= oldTimeline.windowCount) {
            return windowIndex < newTimeline.windowCount
        }
        val window = oldTimeline.getWindow(windowIndex, Timeline.Window())
        val uid = window.uid
        var newIndex = -1
        for (i in 0 until newTimeline.windowCount) {
            if (newTimeline.getWindow(i, Timeline.Window()).uid == uid) {
                newIndex = i
                break
            }
        }
        if (newIndex == -1) return false
        windowIndex = newIndex
        val ad = adPeriodId ?: return true
        return newTimeline.getIndexOfPeriod(ad.periodUid) != -1
    }

    /** Whether playback at [eventTime] is already past this session. */
    fun isFinishedAtEventTime(eventTime: ListenerEntry): Boolean {
        val periodId = eventTime.mediaPeriodId ?: return windowIndex != eventTime.windowIndex
        if (windowSequenceNumber == -1L) return false
        if (periodId.windowSequenceNumber > windowSequenceNumber) return true
        val ad = adPeriodId ?: return false
        if (periodId.windowSequenceNumber < windowSequenceNumber) return false
        if (!periodId.isAd) {
            return periodId.nextAdGroupIndex == -1 || periodId.nextAdGroupIndex > ad.adGroupIndex
        }
        return periodId.adGroupIndex > ad.adGroupIndex ||
            periodId.adGroupIndex == ad.adGroupIndex && periodId.adIndexInAdGroup > ad.adIndexInAdGroup
    }
}
