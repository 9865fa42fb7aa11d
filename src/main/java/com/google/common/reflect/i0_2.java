package com.google.common.reflect;

/** a: type variables made here compare equal to the runtime's own ones only through their key. */
public final class i0_2 {
    public static final boolean a = true;

    private i0_2() {
    }
}
