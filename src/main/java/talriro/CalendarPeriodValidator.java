/*
 * Protobuf enum verifier that accepts a number only if CalendarPeriod.forNumber maps it to a
 * constant; one shared INSTANCE serves all callers.
 */
package talriro;

import com.google.protobuf.Internal;
import com.google.type.CalendarPeriod;

public final class CalendarPeriodValidator implements Internal.EnumVerifier {
    public static final CalendarPeriodValidator INSTANCE = new CalendarPeriodValidator();
    @Override public final boolean isInRange(int number) {
        return CalendarPeriod.forNumber(number) != null;
    }
}
