package com.google.android.gms.internal.ads;

/** The key-template builder (Tink's KeyTemplate.Builder): n sets the type URL, o the value, m the output prefix type. */
public final class dd1 extends qf1<ed1> {
    dd1() {
        super(new ed1());
    }

    public void n(String typeUrl) {
        l();
        c.typeUrl = typeUrl;
    }

    public void o(zzgyl value) {
        l();
        c.value = value;
    }

    public void m(zzgvz outputPrefixType) {
        l();
        c.outputPrefixType = outputPrefixType;
    }
}
