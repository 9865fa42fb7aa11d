package com.google.android.gms.internal.consent_sdk;

/**
 * One action of a consent response: {@link #b} its type (1 unknown, 2 write, 3 clear) and
 * {@link #a} its arguments as JSON.
 */
public final class t_2 {
    public String a;
    public int b;
}
