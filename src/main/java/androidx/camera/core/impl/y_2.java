package androidx.camera.core.impl;

/** A camera use case's configuration, as its provider hands it out. */
public interface y_2 {
}
