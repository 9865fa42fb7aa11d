package com.google.android.gms.internal.consent_sdk;

/** The consent information of the app: g is true while an update request is in flight (guarded by e). */
public final class q0 {
    public final Object e = new Object();
    public boolean g;
}
