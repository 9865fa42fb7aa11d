package com.google.android.gms.internal.ads;

/** A tagged app-wide marker object (the ads listener slot, the shared executor slot). */
public final class le0 {
    public final int tag;

    public le0(int tag) {
        this.tag = tag;
    }
}
