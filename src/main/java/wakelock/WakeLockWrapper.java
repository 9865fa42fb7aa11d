package wakelock;

import android.os.PowerManager;

/** A counted wake lock: acquire() adds one hold, release() drops one; the lock is freed at zero. */
public final class WakeLockWrapper {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int count;

    public WakeLockWrapper(PowerManager powerManager, String tag) {
        this.tag = tag;
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            if (count++ == 0) {
                wakeLock.acquire();
            }
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count == 0) {
                return;
            }
            if (--count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /** A hold that timed out is dropped (one hold per timeout). */
    public void releaseTimedOut() {
        release();
    }
}
