package app.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import app.analytics.DispatchRunnable;
import app.bootstrap.AppGlobals;
import app.player.PlaybackListener;
import app.player.PlayerCallback;

/**
 * One ExoPlayer with what drives it: the data source factory for its media, the main-thread
 * handler that runs progressRunnable (progress polled every 16 ms once playback starts), and the
 * callback that receives the state codes PlaybackListener maps from the player.
 */
public final class PlaybackController {
    public final Object player;
    public final Object handler;
    public final Object progressRunnable;
    public final Object dataSourceFactory;
    public PlayerCallback callback;

    /**
     * @param kind not used: every controller polls its progress through DispatchRunnable kind 7.
     */
    public PlaybackController(int kind) {
        Context context = AppGlobals.application;
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(new PlaybackListener(this));
        this.player = exoPlayer;
        this.handler = new Handler(Looper.getMainLooper());
        this.progressRunnable = new DispatchRunnable(this, 7);
        this.dataSourceFactory = new DefaultDataSource.Factory(context);
    }

    public void setState(int state) {
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }

    /**
     * Detaches the callback first, so the old listener hears nothing of the stop, then stops the
     * polling and the player and drops its media.
     */
    public void reset() {
        callback = null;
        ((Handler) handler).removeCallbacks((Runnable) progressRunnable);
        ExoPlayer exoPlayer = (ExoPlayer) player;
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
    }
}
