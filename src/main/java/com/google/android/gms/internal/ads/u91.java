package com.google.android.gms.internal.ads;

/** A proto serializer of play-services-ads' Tink copy, named by the key type URL it serializes (a). */
public final class u91 {
    public final String a;

    public u91(String typeUrl) {
        this.a = typeUrl;
    }
}
