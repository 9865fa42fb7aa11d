package shared;

import app.analytics.DelayedTask;

/** Measures how long the user is engaged: from startTime, last updated at lastTime. */
public final class EngagementTracker {
    public final Object owner;
    public final Object task;
    public long startTime;
    public long lastTime;
    public long engagedMillis;

    public EngagementTracker(Object owner, DelayedTask task) {
        this.owner = owner;
        this.task = task;
    }

    /**
     * Adds the time engaged up to elapsedMillis (an elapsed-realtime stamp). reportNow and
     * forceReport ask the owner to report at once; nothing reports here beyond the sum.
     */
    public boolean update(long elapsedMillis, boolean reportNow, boolean forceReport) {
        long engaged = elapsedMillis - lastTime;
        lastTime = elapsedMillis;
        if (engaged <= 0 && !forceReport) {
            return false;
        }
        if (engaged > 0) {
            engagedMillis += engaged;
        }
        return true;
    }
}
