/*
 * Wraps a PlayerCallback, which may be null, and forwards every event to it; once the reported
 * state is 6 it also deletes the cache file if it exists.
 */
package app.player;

import app.codec.PlayerCallbackAdapter;

import java.io.File;

public final class CacheCleaningCallback implements PlayerCallback {
    public final PlayerCallback delegate;
    public final File cacheFile;

    public CacheCleaningCallback(PlayerCallbackAdapter delegate, File cacheFile) {
        this.delegate = delegate;
        this.cacheFile = cacheFile;
    }

    @Override
    public final void onStateChanged(int mode) {
        if (delegate != null) {
            delegate.onStateChanged(mode);
        }
        // 6 is the state PlaybackListener sets when the player reports STATE_ENDED, and the
        // delegate hears it before the file is deleted.
        if (mode == 6) {
            File file = cacheFile;
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public final void onProgress(int progress, int duration) {
        if (delegate != null) {
            delegate.onProgress(progress, duration);
        }
    }
}
