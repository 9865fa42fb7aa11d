package com.google.android.gms.internal.ads;

import crashcore.CrashController;

/**
 * A recorded non-fatal exception waiting on the crash reporter's worker: when it runs, the
 * exception, the thread it was recorded on and the time are written as a report.
 */
public final class px implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public px(CrashController controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.controller.writeNonFatalException(this.timestamp, this.throwable, this.thread);
    }
}
