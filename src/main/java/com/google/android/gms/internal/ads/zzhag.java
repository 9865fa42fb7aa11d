package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Malformed protobuf bytes (protobuf's InvalidProtocolBufferException, in play-services-ads' copy). */
public class zzhag extends IOException {
    public zzhag(String message) {
        super(message);
    }
}
