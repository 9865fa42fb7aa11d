package androidx.camera.core.impl;

/** A read-only set of options: {@link #e} gives an option's value, throwing IllegalArgumentException when it is not set. */
public interface q0 {
    Object e(Object option);
}
