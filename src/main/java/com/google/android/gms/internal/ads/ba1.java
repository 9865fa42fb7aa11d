package com.google.android.gms.internal.ads;

/** Parameters in their proto form (Tink's ProtoParametersSerialization): b is the key template. */
public final class ba1 {
    public final ed1 b;

    private ba1(ed1 template) {
        this.b = template;
    }

    public static ba1 b(ed1 template) {
        return new ba1(template);
    }
}
