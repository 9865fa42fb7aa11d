package com.google.android.gms.internal.measurement;

/**
 * One analytics flag: b() is its current value, read from the system property of its name
 * (parsed like its default) or the default when the property is not set.
 */
public final class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(value);
        }
        if (defaultValue instanceof Long) {
            try {
                return Long.valueOf(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return value;
    }
}
