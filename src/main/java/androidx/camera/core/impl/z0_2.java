package androidx.camera.core.impl;

/** A session config's error listener: told when the session of that config fails. */
public interface z0_2 {
    void onError(c1_2 sessionConfig, int error);
}
