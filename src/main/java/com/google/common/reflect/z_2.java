package com.google.common.reflect;

/** A tagged slot object (tag 23: a tab indicator's view cache; tag 16: a holder's value slot). */
public final class z_2 {
    public final int tag;

    public z_2(int tag, int unused) {
        this.tag = tag;
    }
}
