/*
 * Forwards ExoPlayer events into a PlaybackController by calling setState, and posts the
 * controller's progress runnable on its handler once playback is actually running.
 */
package app.player;

import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlaybackController;

public final class PlaybackListener implements Player.Listener {
    public final PlaybackController playback;

    public PlaybackListener(PlaybackController playback) {
        this.playback = playback;
    }

    // Maps the player's playback state onto the controller's own states.
    @Override
    public final void onPlaybackStateChanged(int state) {
        PlaybackController m = playback;
        if (state == 2) {
            m.setState(2);
        } else if (state == 4) {
            m.setState(6);
        } else if (state == 1) {
            m.setState(1);
        } else if (state == 3 && ((ExoPlayer) m.player).getPlayWhenReady()) {
            m.setState(3);
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Nothing happens here when playing stops; AudioPlayer.pause and stop remove the progress
        // runnable instead.
        if (isPlaying) {
            PlaybackController m = playback;
            m.setState(3);
            ((Handler) m.handler).post((Runnable) m.progressRunnable);
        }
    }
}
