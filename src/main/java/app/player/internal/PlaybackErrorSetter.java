/*
 * Listener event carrying a kind and the playback error given to its constructor. Kind 0 stores
 * the error on the given PlaybackState, replacing any earlier one, while any other kind casts the
 * listener to PlayerCallback and calls getClass.
 */
package app.player.internal;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import util.ListenerEvent;

public final class PlaybackErrorSetter implements ListenerEvent {
    public final int kind;
    public final PlaybackException error;

    public PlaybackErrorSetter(PlayerOwner playerOwner, ExoPlaybackException exoPlaybackException, int kind) {
        this.kind = kind;
        this.error = exoPlaybackException;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlaybackState) obj).error = this.error;
                break;
            }
            default: {
                ((PlayerCallback) obj).getClass();
                break;
            }
        }
    }
}
