/*
 * Listener event that keeps only the kind passed to its constructor. invoke switches on it into
 * branches for kinds 0, 1, 2 and the rest, and every branch casts the listener to PlayerCallback
 * and calls getClass.
 */
package app.player.internal;

import util.ListenerEvent;

public final class ExceptionAdapter implements ListenerEvent {
    public final int kind;

    public ExceptionAdapter(PlayerOwner playerOwner, Exception exception, int kind) {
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
            case 2: {
                ((PlayerCallback) obj).getClass();
                return;
            }
            default: {
                ((PlayerCallback) obj).getClass();
            }
        }
    }
}
