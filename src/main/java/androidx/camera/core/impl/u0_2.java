package androidx.camera.core.impl;

/** Provides a camera configuration. */
public interface u0_2 {
    y_2 d();
}
