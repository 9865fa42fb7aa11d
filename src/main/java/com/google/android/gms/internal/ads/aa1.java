package com.google.android.gms.internal.ads;

/**
 * A key in its proto form (Tink's ProtoKeySerialization, in play-services-ads' copy): a the type
 * URL, b the object identifier (the type URL's bytes), c the serialized key, d the key material
 * type, e the output prefix type, f the id requirement (null without an output prefix).
 */
public final class aa1 extends ea1 {
    public final String a;
    public final zzgyl b;
    public final zzgyl c;
    public final zzgus d;
    public final zzgvz e;
    public final Integer f;

    private aa1(String typeUrl, zzgyl value, zzgus keyMaterialType, zzgvz outputPrefixType, Integer idRequirement) {
        byte[] identifier = typeUrl.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        this.a = typeUrl;
        this.b = zzgyl.zzv(identifier, 0, identifier.length);
        this.c = value;
        this.d = keyMaterialType;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }

    public static aa1 a(String typeUrl, zzgyl value, zzgus keyMaterialType, zzgvz outputPrefixType,
                        Integer idRequirement) {
        return new aa1(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
