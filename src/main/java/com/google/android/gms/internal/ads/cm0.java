package com.google.android.gms.internal.ads;

/** The input of a session load: {@link #f} is the message-info request to load. */
public final class cm0 {
    public Object f;
}
