/*
 * Listener event that keeps only the kind from its constructor and, on invoke, picks one of five
 * branches by it: kinds 0 to 3 and everything else.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ConsumerAdapterL implements ListenerEvent {
    public final int kind;

    public ConsumerAdapterL(PlayerOwner playerOwner, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Every branch casts the listener to PlayerCallback and calls getClass, so a null listener
        // throws NullPointerException and a wrong type throws ClassCastException.
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            case 1: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            case 2: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            case 3: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            default: {
                ((PlayerCallback) obj).getClass();
            }
        }
    }
}
