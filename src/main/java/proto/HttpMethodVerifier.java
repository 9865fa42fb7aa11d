/*
 * Lets protobuf check whether an int names a known NetworkRequestMetric HttpMethod; any number
 * that forNumber maps to null counts as out of range.
 */
package proto;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.protobuf.Internal;

public final class HttpMethodVerifier implements Internal.EnumVerifier
{
    public static final HttpMethodVerifier INSTANCE;
    
    @Override
    public final boolean isInRange(final int n) {
        return NetworkRequestMetric.HttpMethod.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new HttpMethodVerifier();
    }
}
