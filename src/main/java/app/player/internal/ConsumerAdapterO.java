/*
 * Listener event that keeps only the last constructor argument as its kind. invoke switches on it
 * into branches for 0, 1 and any other value, and each casts the listener to PlayerCallback.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ConsumerAdapterO implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterO(PlayerOwner playerOwner, boolean z, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            case 1: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            default: {
                ((PlayerCallback) obj).getClass();
            }
        }
    }
}
