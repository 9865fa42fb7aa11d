package com.google.android.gms.internal.ads;

/** The kind of key material a serialized key holds (Tink's KeyData.KeyMaterialType). */
public enum zzgus {
    SYMMETRIC
}
