/*
 * Drives an ExoPlayer held by a PlaybackController and plays one URL at a time from progressive
 * media sources built with the controller's data source factory. load installs a
 * PlayerCallbackAdapter as the controller's callback before preparing the player. stop and pause
 * both remove the controller's progress runnable from its handler, so no progress ticks follow
 * either call.
 */
package app.player;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.codec.PlayerCallbackAdapter;
import app.playback.PlaybackController;


import java.util.Collections;
import java.util.Objects;


public final class AudioPlayer {
    public final PlaybackController playback = new PlaybackController(12);
    public boolean stopped = false;
    /**
     * Last URL passed to load; stop and reset set it to null, so loading the same URL again after
     * either of them resets the controller.
     */
    public String url;

    public AudioPlayer() {
    }

    public void resume() {
        stopped = false;
        ((ExoPlayer) playback.player).setPlayWhenReady(true);
    }

    public void load(String url, PlayerCallback callback) {
        // Resets only when the URL changes: loading "a" twice skips the reset but still rebuilds
        // the media source, while loading "" after "a" resets and then returns at the empty check
        // below.
        if (!Objects.equals(this.url, url)) {
            playback.reset();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playback.callback = new PlayerCallbackAdapter(this, callback);
        this.stopped = false;
        this.url = url;
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory((DataSource.Factory) playback.dataSourceFactory).createMediaSource(mediaItem);
        ExoPlayer player = (ExoPlayer) playback.player;
        // setMediaSources replaces the previous playlist and prepare must follow it for loading to
        // begin; play-when-ready is set before prepare so playback starts as soon as the player is
        // ready.
        player.setMediaSources(Collections.singletonList(mediaSource));
        ((ExoPlayer) playback.player).setPlayWhenReady(true);
        ((ExoPlayer) playback.player).prepare();
    }

    public void stop() {
        url = null;
        ((Handler) playback.handler).removeCallbacks((Runnable) playback.progressRunnable);
        ((ExoPlayer) playback.player).stop();
    }

    public void pause() {
        stopped = true;
        ((ExoPlayer) playback.player).setPlayWhenReady(false);
        ((Handler) playback.handler).removeCallbacks((Runnable) playback.progressRunnable);
        playback.setState(4);
    }

    /**
     * Stops playback and frees the player for good: only the owner's onCleared calls this.
     */
    public void destroy() {
        stop();
        ((ExoPlayer) playback.player).release();
    }

    public void setLooping(boolean looping) {
        ExoPlayer player = (ExoPlayer) playback.player;
        // Updates the player's repeat mode and notifies the internal player and listeners.
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void reset() {
        stopped = true;
        url = null;
        playback.reset();
    }
}
