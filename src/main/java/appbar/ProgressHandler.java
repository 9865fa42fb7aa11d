package appbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talralor.haiv2.create.moment.MomentGenerateProgressBar;

/**
 * The main-thread ticker of a dream's generating bar (kind 6): each message 1 moves the bar along
 * the time since it was reset, up to maxProgress over durationMs, and queues the next tick every
 * completeProgress ms until the bar is full. The bar stays there until the dream is ready.
 */
public final class ProgressHandler extends Handler {
    public final Object owner;
    public final int kind;

    public ProgressHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        MomentGenerateProgressBar bar = (MomentGenerateProgressBar) this.owner;
        long elapsed = System.currentTimeMillis() - bar.lastUpdateTime;
        int progress = (int) Math.min(bar.maxProgress, elapsed * bar.maxProgress / bar.durationMs);
        bar.running = progress < bar.maxProgress;
        bar.setProgress(progress);
        bar.invalidate();
        if (bar.running) {
            sendEmptyMessageDelayed(1, bar.completeProgress);
        }
    }
}
