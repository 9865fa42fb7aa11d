package com.google.android.gms.internal.ads;

/** A tagged app-wide marker object (the ads handler slot, the shared lock). */
public final class wu0 {
    public final int tag;

    public wu0(int tag) {
        this.tag = tag;
    }
}
