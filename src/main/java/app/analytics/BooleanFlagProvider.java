/*
 * Supplies a boolean flag each time it is called by reading the measurement flag holder and boxing
 * the result for FlagSupplier.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s8_2;

public final class BooleanFlagProvider implements FlagSupplier {
    /**
     * A single shared instance; the class keeps no state of its own.
     */
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override // app.analytics.FlagSupplier
    public Object getValue() {
        q8_2.c.b.zza();
        return Boolean.valueOf(((Boolean) s8_2.a.b()).booleanValue());
    }
}
