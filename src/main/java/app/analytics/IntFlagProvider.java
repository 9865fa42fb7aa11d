package app.analytics;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e7_2;

import java.util.List;

public final class IntFlagProvider implements FlagSupplier {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override // app.analytics.FlagSupplier
    public Object getValue() {
        // reading the field makes sure the flag definitions are loaded first
        List flags = AnalyticsFlags.flagList;
        c7_2.c.b.zza();
        // The flag value is read as a Long and narrowed to int, so values outside int range wrap.
        return Integer.valueOf((int) ((Long) e7_2.a.b()).longValue());
    }
}
