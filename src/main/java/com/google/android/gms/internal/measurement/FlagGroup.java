package com.google.android.gms.internal.measurement;

/** A group of analytics flags; zza() tells whether the group is switched on (system property of its name). */
public final class FlagGroup {
    public final String name;

    public FlagGroup(String name) {
        this.name = name;
    }

    public boolean zza() {
        return Boolean.parseBoolean(System.getProperty(name, "true"));
    }
}
