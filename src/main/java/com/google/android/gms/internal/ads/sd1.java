package com.google.android.gms.internal.ads;

/** Tink's KmsAeadKeyFormat proto (play-services-ads' copy): key_uri = 1; z() is the key URI. */
public final class sd1 {
    private String keyUri = "";

    /** Parses the serialized format; malformed bytes throw zzhag. */
    public static sd1 y(zzgyl bytes, kf1 registry) throws zzhag {
        sd1 format = new sd1();
        ProtoWire.Reader reader = new ProtoWire.Reader(bytes.toByteArray());
        while (reader.next()) {
            if (reader.field == 1 && reader.wireType == 2) {
                format.keyUri = new String(reader.readBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } else {
                reader.skip();
            }
        }
        return format;
    }

    public String z() {
        return keyUri;
    }

    @Override
    public String toString() {
        return "KmsAeadKeyFormat{keyUri=" + keyUri + "}";
    }
}
