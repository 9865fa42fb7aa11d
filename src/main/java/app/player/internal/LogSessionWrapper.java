package app.player.internal;

import android.media.metrics.LogSessionId;

/**
 * The media metrics log session of one player (API 31+; PlaybackSessionHolder holds it).
 */
public final class LogSessionWrapper {
    /** Read by PlaybackSessionHolder on API 31+ only so that this class loads; its value is unused. */
    public static int marker;

    public final LogSessionId logSessionId;

    public LogSessionWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
