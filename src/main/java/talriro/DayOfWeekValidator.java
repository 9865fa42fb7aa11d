/*
 * Protobuf enum verifier that accepts a number only if DayOfWeek.forNumber maps it to a constant;
 * one shared INSTANCE serves all callers.
 */
package talriro;

import com.google.protobuf.Internal;
import com.google.type.DayOfWeek;

public final class DayOfWeekValidator implements Internal.EnumVerifier {
    public static final DayOfWeekValidator INSTANCE = new DayOfWeekValidator();
    @Override public final boolean isInRange(int number) {
        return DayOfWeek.forNumber(number) != null;
    }
}
