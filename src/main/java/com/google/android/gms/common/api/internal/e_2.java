package com.google.android.gms.common.api.internal;

/**
 * A Google API call kept until the client is connected: t runs it once connected, s records that
 * the connection was suspended (with the cause) so it waits again.
 */
public final class e_2 {
    private final Runnable call;
    public int suspendedCause = -1;
    public boolean connected;

    public e_2(Runnable call) {
        this.call = call;
    }

    public final void t() {
        connected = true;
        suspendedCause = -1;
        call.run();
    }

    public final void s(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
