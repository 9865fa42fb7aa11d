/*
 * Listener event that stores only the kind, its last constructor argument. invoke has one branch
 * for kind 0 and one for the rest, and both cast the listener to PlayerCallback and call getClass.
 */
package app.player.internal;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import util.ListenerEvent;

public final class ConsumerAdapterP implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterP(PlayerOwner playerOwner, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            default: {
                ((PlayerCallback) obj).getClass();
            }
        }
    }
}
