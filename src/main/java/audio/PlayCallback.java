package audio;

import app.player.PlayerCallback;

/**
 * Player callback of the home card sounds: tag 0 the top card's intro audio, tag 1 the like and
 * dislike sounds. Each plays to its end and nothing waits on it, so progress and state changes
 * are not acted on.
 */
public final class PlayCallback implements PlayerCallback {
    public final int tag;

    public PlayCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onProgress(int current, int total) {
    }

    @Override
    public final void onStateChanged(int state) {
    }
}
