/*
 * Listener event that keeps only the kind passed to its constructor; invoke casts the listener to
 * PlayerCallback in either branch, so a null or non-PlayerCallback listener throws.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ConsumerAdapterK implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterK(PlayerOwner playerOwner, Object receiverServiceHelper, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            default: {
                ((PlayerCallback) obj).getClass();
                break;
            }
        }
    }
}
