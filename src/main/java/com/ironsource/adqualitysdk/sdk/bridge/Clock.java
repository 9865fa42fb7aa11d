package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/** Time source of the bridge functions. */
final class Clock {

    private Clock() {
    }

    /** Milliseconds since boot, sleep included. */
    static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
