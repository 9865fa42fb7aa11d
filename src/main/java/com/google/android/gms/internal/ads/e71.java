package com.google.android.gms.internal.ads;

/**
 * A key of play-services-ads' Tink copy whose primitive is ee1: d holds the key material (its c
 * is the ne1 secret bytes), f the key's id requirement (null without an output prefix).
 */
public final class e71 extends ns {
    /** The key material holder: c is the secret. */
    public static final class Material {
        public final Object c;

        public Material(Object secret) {
            this.c = secret;
        }
    }

    public final Material d;
    public final Integer f;

    public e71(Material material, Integer idRequirement) {
        this.d = material;
        this.f = idRequirement;
    }
}
