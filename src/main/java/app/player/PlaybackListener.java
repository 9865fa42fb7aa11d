package app.player;

import android.os.Handler;

import androidx.media3.common.p0_2;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.p_2;

import app.playback.PlaybackController;

/**
 * Turns player callbacks into PlaybackController state codes and starts progress polling once
 * playback begins.
 */
public final class PlaybackListener implements p0_2 {
    public final PlaybackController playback;

    public PlaybackListener(PlaybackController playback) {
        this.playback = playback;
    }

    // Maps the player's playback state onto the controller's own states.
    @Override
    public final void f(int state) {
        PlaybackController m = playback;
        if (state == 2) {
            m.setState(2);
        } else if (state == 4) {
            m.setState(6);
        } else if (state == 1) {
            m.setState(1);
        } else if (state == 3 && ((g0_2) (p_2) m.player).m()) {
            m.setState(3);
        }
    }

    @Override
    public final void e(int reason, boolean playWhenReady) {
    }

    @Override
    public final void L(boolean isPlaying) {
        // Polling is only started here; a false value does not stop it.
        if (isPlaying) {
            PlaybackController m = playback;
            m.setState(3);
            ((Handler) m.handler).post((Runnable) m.progressRunnable);
        }
    }
}
