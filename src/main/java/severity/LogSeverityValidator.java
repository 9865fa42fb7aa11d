/*
 * Protobuf enum verifier that accepts a number only if LogSeverity.forNumber maps it to a
 * constant.
 */
package severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityValidator implements Internal.EnumVerifier {
    /**
     * The verifier holds no state, so this single instance can be shared.
     */
    public static final LogSeverityValidator INSTANCE = new LogSeverityValidator();

    @Override
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}
