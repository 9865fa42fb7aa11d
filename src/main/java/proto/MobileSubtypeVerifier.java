/*
 * Tells protobuf parsing whether an int is a known NetworkConnectionInfo MobileSubtype, by asking
 * forNumber and treating a null result as out of range.
 */
package proto;

import com.google.firebase.perf.v1.NetworkConnectionInfo;
import com.google.protobuf.Internal;

public final class MobileSubtypeVerifier implements Internal.EnumVerifier
{
    public static final MobileSubtypeVerifier INSTANCE;
    
    @Override
    public final boolean isInRange(final int n) {
        return NetworkConnectionInfo.MobileSubtype.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new MobileSubtypeVerifier();
    }
}
