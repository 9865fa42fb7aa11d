/*
 * Holds a LogSessionWrapper, which is null only when the holder is built with the no-argument
 * constructor, and that constructor is allowed only below SDK 31.
 */
package app.player.internal;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;

import util.Platform;

public final class PlaybackSessionHolder {

    public final LogSessionWrapper logSessionWrapper;

    // Touches the class that matches the platform level so it gets initialized.
    static {
        if (Platform.sdkVersion < 31) {
            new PlaybackSessionHolder();
        } else {
            int marker = LogSessionWrapper.marker;
        }
    }

    public PlaybackSessionHolder() {
        // checkState throws on SDK 31 and above, so on those versions a holder has to be built
        // from a LogSessionId or a wrapper.
        Assertions.checkState(Platform.sdkVersion < 31);
        logSessionWrapper = null;
    }

    public PlaybackSessionHolder(LogSessionId logSessionId) {
        this(new LogSessionWrapper(logSessionId));
    }

    public PlaybackSessionHolder(LogSessionWrapper logSessionWrapper) {
        this.logSessionWrapper = logSessionWrapper;
    }
}
