package com.google.android.gms.internal.ads;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * A recorded non-fatal exception waiting on the crash reporter's worker: when it runs, the
 * exception is handed to Crashlytics as a non-fatal report (the reporter stamps the time and
 * thread of the report itself; the ones recorded here stay for the caller).
 */
public final class px implements Runnable {
    public final FirebaseCrashlytics controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public px(FirebaseCrashlytics controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.controller.recordException(this.throwable);
    }
}
