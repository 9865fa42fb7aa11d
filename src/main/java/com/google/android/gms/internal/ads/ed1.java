package com.google.android.gms.internal.ads;

/**
 * Tink's KeyTemplate proto (play-services-ads' copy): B() the type URL, A() the serialized key
 * format, z() the output prefix type.
 */
public final class ed1 implements qf1.Message<ed1> {
    String typeUrl = "";
    zzgyl value = zzgyl.zzv(new byte[0], 0, 0);
    zzgvz outputPrefixType = zzgvz.TINK;

    public static dd1 v() {
        return new dd1();
    }

    public String B() {
        return typeUrl;
    }

    public zzgyl A() {
        return value;
    }

    public zzgvz z() {
        return outputPrefixType;
    }

    @Override
    public ed1 copy() {
        ed1 copy = new ed1();
        copy.typeUrl = typeUrl;
        copy.value = value;
        copy.outputPrefixType = outputPrefixType;
        return copy;
    }

    @Override
    public String toString() {
        return "KeyTemplate{typeUrl=" + typeUrl + ", outputPrefixType=" + outputPrefixType + "}";
    }
}
