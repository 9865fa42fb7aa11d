package com.google.android.gms.internal.consent_sdk;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The executors the camera and future code hands its callbacks to. */
public final class y_2 {

    private EmojiCompat.MetadataRepoLoaderCallback loaderCallback;

    private y_2() {
    }

    /** The outcome of a background emoji metadata load, passed on to callback. */
    public y_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.loaderCallback = callback;
    }

    /** The metadata loaded. */
    public void m(MetadataRepo repo) {
        this.loaderCallback.onLoaded(repo);
    }

    /** The load failed. */
    public void n(Throwable throwable) {
        this.loaderCallback.onFailed(throwable);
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
