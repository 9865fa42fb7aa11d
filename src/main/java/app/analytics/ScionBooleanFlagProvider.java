package app.analytics;

import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.v6_2;

import java.util.List;

/**
 * Shared singleton. Each getValue call reads the flag again; nothing is cached.
 */
public final class ScionBooleanFlagProvider implements FlagSupplier {
    public static final ScionBooleanFlagProvider INSTANCE = new ScionBooleanFlagProvider();

    @Override // app.analytics.FlagSupplier
    public Object getValue() {
        // reading the field makes sure the flag definitions are loaded first
        List flags = AnalyticsFlags.flagList;
        t6_2.c.b.zza();
        // The cast and unboxing throw if the stored value is null or not a Boolean.
        return Boolean.valueOf(((Boolean) v6_2.a.b()).booleanValue());
    }
}
