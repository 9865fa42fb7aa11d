package app.player;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.media3.common.e0_2;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.p_2;

import app.codec.PlayerCallbackAdapter;
import app.playback.PlaybackController;

import h2.u_2;
import h2.v_2;

import java.util.Collections;
import java.util.Objects;

import t2.f0_2;

/**
 * Plays one source at a time through a PlaybackController. url holds the loaded source and is null
 * after stop or reset.
 */
public final class AudioPlayer {
    public final PlaybackController playback = new PlaybackController(12);
    public boolean stopped = false;
    public String url;

    public AudioPlayer() {
    }

    public void resume() {
        stopped = false;
        ((g0_2) (p_2) playback.player).z(true);
    }

    public void load(String url, PlayerCallback callback) {
        // Loading a different url, including null or empty, resets the controller first. Reloading
        // the same url skips the reset.
        if (!Objects.equals(this.url, url)) {
            playback.reset();
        }
        // A null or empty url returns after any reset and leaves the previous callback and stopped
        // flag unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playback.callback = new PlayerCallbackAdapter(this, callback);
        this.stopped = false;
        this.url = url;
        e0_2 mediaItem = e0_2.a(Uri.parse(url));
        t2.g0_2 mediaSource = new f0_2((l2.d_2) playback.dataSourceFactory).a(mediaItem);
        g0_2 player = (g0_2) (p_2) playback.player;
        player.H();
        player.y(Collections.singletonList(mediaSource));
        ((g0_2) (p_2) playback.player).z(true);
        ((g0_2) (p_2) playback.player).u();
    }

    /**
     * Clearing url means a later load of the same address resets the controller.
     */
    public void stop() {
        url = null;
        ((Handler) playback.handler).removeCallbacks((Runnable) playback.progressRunnable);
        ((g0_2) (p_2) playback.player).v();
    }

    public void release() {
        stopped = true;
        ((g0_2) (p_2) playback.player).z(false);
        ((Handler) playback.handler).removeCallbacks((Runnable) playback.progressRunnable);
        // Sets state 4 directly, because PlaybackListener never maps a player event to 4.
        playback.setState(4);
    }

    public void setLooping(boolean looping) {
        g0_2 player = (g0_2) (p_2) playback.player;
        player.H();
        // Updates the player's repeat mode and notifies the internal player and listeners.
        if (player.B != (looping ? 1 : 0)) {
            player.B = looping ? 1 : 0;
            v_2 handler = player.k.j;
            u_2 message = v_2.b();
            message.a = handler.a.obtainMessage(11, looping ? 1 : 0, 0);
            message.a();
            androidx.media3.exoplayer.v_2 event = new androidx.media3.exoplayer.v_2(looping ? 1 : 0);
            t0.e_2 listeners = player.l;
            listeners.j(8, event);
            player.C();
            listeners.g();
        }
    }

    public void reset() {
        stopped = true;
        url = null;
        playback.reset();
    }
}
