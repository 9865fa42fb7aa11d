/*
 * Listener event that, for any kind but 0, adds the stored duration and count to per-session
 * running totals in a PlaybackState. The totals are keyed by the session id of the owner's current
 * period. Kind 0 only casts the listener to PlayerCallback.
 */
package app.player.internal;

import androidx.media3.common.Timeline;

import source.PeriodId;

import util.ListenerEvent;

import java.util.HashMap;

public final class PeriodTimeAccumulator implements ListenerEvent {
    public final int kind;
    public final PlayerOwner owner;
    public final int count;
    public final long duration;

    public PeriodTimeAccumulator(PlayerOwner playerOwner, int count, long duration, long v1, int kind) {
        this.kind = kind;
        this.owner = playerOwner;
        this.count = count;
        this.duration = duration;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            default: {
                PlaybackState playbackState = (PlaybackState) obj;
                playbackState.getClass();
                PlayerOwner playerOwner = this.owner;
                PeriodId periodId = playerOwner.periodId;
                // Nothing is recorded when the owner has no current period id.
                if(periodId != null) {
                    SessionManager sessionManager = playbackState.sessions;
                    Timeline timeline = playerOwner.timeline;
                    String sessionId;
                    // The lookup holds the session manager's lock while using its shared period
                    // object to find the window index for the period uid.
                    synchronized(sessionManager) {
                        sessionId = sessionManager.getSession(timeline.getPeriodByUid(periodId.uid, sessionManager.period).windowIndex, periodId).id;
                    }
                    HashMap times = playbackState.timesBySession;
                    Long time = (Long) times.get(sessionId);
                    HashMap counts = playbackState.countsBySession;
                    Long previousCount = (Long) counts.get(sessionId);
                    // Missing totals start at zero, so a stored time of 300 with duration 200
                    // becomes 500, while a first entry becomes just 200; counts add up the same
                    // way.
                    times.put(sessionId, (time == null ? 0L : time.longValue()) + this.duration);
                    counts.put(sessionId, (previousCount != null ? previousCount.longValue() : 0L) + this.count);
                }
                return;
            }
        }
    }
}
