package app.player.internal;

import androidx.media3.common.PlaybackException;

import java.util.HashMap;

/**
 * The playback metrics listener: what it gathered from the analytics events until they are reported: the last
 * player error, the data type of the last failed load, the dropped (primary) and rendered
 * (secondary) buffer counts, and the bandwidth time and bytes per session id.
 */
public class PlaybackState implements PlayerCallback {
    public PlaybackException error;
    public int loadValue;
    public int primaryCount;
    public int secondaryCount;
    public final HashMap<String, Long> timesBySession = new HashMap<>();
    public final HashMap<String, Long> countsBySession = new HashMap<>();
    /** The sessions the bandwidth totals are kept per. */
    public final SessionManager sessions = new SessionManager();
}
