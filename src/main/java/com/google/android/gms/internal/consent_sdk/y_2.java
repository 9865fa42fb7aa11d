package com.google.android.gms.internal.consent_sdk;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The executors the camera and future code hands its callbacks to. */
public final class y_2 {

    private y_2() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor d() {
        return CameraXExecutors.directExecutor();
    }

    /** Runs each task on the main thread. */
    public static ScheduledExecutorService l() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
