package androidx.camera.core.impl;

import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** The camera control a use case talks to (flash, interop and zero-shutter-lag configs, still captures). */
public interface o_2 {
    /** Adds options to the interop config. */
    void c(y_2 config);

    /** The interop config, or null. */
    y_2 s();

    /** Clears the interop config. */
    void r();

    /** Adds the zero-shutter-lag outputs to a session config. */
    void m(SessionConfig.Builder builder);

    /** Sets the flash mode. */
    void j(int flashMode);

    /** Clears the zero-shutter-lag state. */
    void w();

    /** The sensor's rect. */
    Rect f();

    /** Submits still-capture requests; the future completes with one result per request. */
    ListenableFuture<?> p(int captureMode, int flashType, List<?> captureConfigs);
}
