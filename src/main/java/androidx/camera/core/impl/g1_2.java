package androidx.camera.core.impl;

/** The attach state of one camera use case: {@link #c} attached to the camera, {@link #d} active. */
public final class g1_2 {
    public boolean c;
    public boolean d;
}
