package app.bridelia;

import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;

import java.util.Map;

import media.PermissionRequest;

/**
 * A listener for playback state changes that updates a PermissionRequest holder.
 */
public final class PlaybackStateListener implements Player.Listener {

    /**
     * The PermissionRequest holder that will be updated based on playback state changes.
     */
    public final PermissionRequest holder;
    /**
     * The key used to identify the track in the holder.
     */
    public final String trackKey;

    /**
     * Constructs a new PlaybackStateListener.
     *
     * @param holder the PermissionRequest holder to update
     * @param trackKey the key used to identify the track in the holder
     */
    public PlaybackStateListener(PermissionRequest holder, String trackKey) {
        this.holder = holder;
        this.trackKey = trackKey;
    }

    /**
     * Only Player.STATE_READY writes TRUE. Other state values leave loadStates unchanged, so a key
     * stays absent until the track is ready or fails.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            ((Map) holder.readyStates).put(trackKey, Boolean.TRUE);
        }
    }

    /**
     * Writes FALSE under the same key. Whichever of the two writes happens last decides the stored
     * value.
     */
    @Override
    public final void onPlayerError(PlaybackException e) {
        // 出错标记加载失败
        ((Map) holder.readyStates).put(trackKey, Boolean.FALSE);
    }
}
