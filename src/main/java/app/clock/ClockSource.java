/*
 * Returns the current time in milliseconds from the source picked by clockType: 0 gives time since
 * boot, and any other value gives wall-clock time.
 */
package app.clock;

import android.os.SystemClock;

/**
 * 时钟源
 */
public final class ClockSource implements Clock {

    public final int clockType;

    public ClockSource(int type) {
        this.clockType = type;
    }

    @Override
    public final long now() {
        switch (clockType) {
            case 0:
                // 开机以来经过的时间
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
