/*
 * Listener event keyed by the first constructor argument; invoke branches on kinds 0, 1 and the
 * rest, and each branch casts the listener to PlayerCallback and calls getClass.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ConsumerAdapterM implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterM(int kind, PlayerOwner playerOwner, boolean z) {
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
