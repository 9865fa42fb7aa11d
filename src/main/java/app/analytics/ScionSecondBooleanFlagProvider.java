/*
 * Supplies a second boolean flag each call. It uses the same holder classes as BooleanFlagProvider
 * but reads a different value from s8_2.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s8_2;

public final class ScionSecondBooleanFlagProvider implements FlagSupplier {
    public static final ScionSecondBooleanFlagProvider INSTANCE = new ScionSecondBooleanFlagProvider();

    @Override // app.analytics.FlagSupplier
    public Object getValue() {
        q8_2.c.b.zza();
        return Boolean.valueOf(((Boolean) s8_2.b.b()).booleanValue());
    }
}
