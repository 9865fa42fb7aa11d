package androidx.recyclerview.widget;

import app.bridelia.AudioHighlightTask;
import app.player.PlayerCallback;
import kotlin.jvm.functions.Function0;

/**
 * Audio player callbacks; {@link #c} is the host. Tag 2 drives the story reader's read-aloud
 * highlight and moves on when a line ends; tag 1 runs the host function once the clip has played
 * to the end. Tag 0 (the preview's intro clip) and tag 3 (the looping story music) play in the
 * background and show nothing.
 */
public final class x0_2 implements PlayerCallback {
    /** The player's state code for "played to the end". */
    private static final int STATE_ENDED = 6;

    public final Object c;
    public final int tag;

    public x0_2(Object host, int tag) {
        this.c = host;
        this.tag = tag;
    }

    @Override
    public final void onProgress(int current, int total) {
        if (this.tag == 2) {
            new AudioHighlightTask(this, current, 0).run();
        }
    }

    @Override
    public final void onStateChanged(int state) {
        switch (this.tag) {
            case 1:
                if (state == STATE_ENDED && this.c != null) {
                    ((Function0) this.c).invoke();
                }
                return;
            case 2:
                new AudioHighlightTask(this, state, 1).run();
                return;
            default:
        }
    }
}
