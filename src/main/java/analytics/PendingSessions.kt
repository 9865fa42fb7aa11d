package analytics

import android.util.Base64
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource
import java.util.Random

/**
 * The playback sessions of the metrics listener, by id: [currentSessionId] is the one playing,
 * [currentTimeline] the timeline they are placed in, [period] a scratch period for look-ups (under
 * this object's lock), [listener] the one told when a session finishes.
 */
class PendingSessions {
    @JvmField
    val period = Timeline.Period()

    @JvmField
    var listener: Any? = null

    @JvmField
    var currentTimeline: Timeline = Timeline.EMPTY

    @JvmField
    val sessions = HashMap<String, PendingEntry>()

    @JvmField
    var currentSessionId: String? = null

    private val random = Random()

    /** The session of that window (and ad); made on first use. */
    fun getOrAddSession(windowIndex: Int, periodId: MediaSource.MediaPeriodId?): PendingEntry {
        for (session in sessions.values) {
            if (session.belongsTo(windowIndex, periodId)) {
                if (session.windowSequenceNumber == -1L && periodId != null) {
                    session.windowSequenceNumber = periodId.windowSequenceNumber
                }
                return session
            }
        }
        val bytes = ByteArray(12)
        random.nextBytes(bytes)
        val id = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
        val session = PendingEntry(id, windowIndex, periodId)
        sessions[id] = session
        return session
    }

    /** Ends [session] as the one playing. */
    fun clearCurrentSession(session: PendingEntry) {
        session.isActive = false
        if (session.sessionId == currentSessionId) {
            currentSessionId = null
        }
    }

    /** Makes the session of [eventTime] the one playing. */
    fun updateCurrentSession(eventTime: ListenerEntry) {
        if (eventTime.timeline.isEmpty) {
            currentSessionId?.let { id -> sessions[id]?.let { clearCurrentSession(it) } }
            return
        }
        val session = getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId)
        session.isCreated = true
        if (session.sessionId != currentSessionId) {
            currentSessionId?.let { id -> sessions[id]?.isActive = false }
            session.isActive = true
            currentSessionId = session.sessionId
        }
    }

    /** Notes that [eventTime] happened in its session (making it when new). */
    fun updateSessions(eventTime: ListenerEntry) {
        if (eventTime.timeline.isEmpty) return
        synchronized(this) {
            getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId).isCreated = true
            if (currentSessionId == null) {
                updateCurrentSession(eventTime)
            }
        }
    }
}
