/*
 * Listener event storing only its kind; both invoke branches cast the listener to PlayerCallback
 * and call getClass, which throws on a null or mistyped listener.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ConsumerAdapterN implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterN(PlayerOwner playerOwner, String s, int kind) {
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
