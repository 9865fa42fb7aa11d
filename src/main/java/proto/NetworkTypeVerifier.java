/*
 * Tells protobuf parsing whether an int is a known NetworkConnectionInfo NetworkType, by asking
 * forNumber and treating a null result as out of range.
 */
package proto;

import com.google.firebase.perf.v1.NetworkConnectionInfo;
import com.google.protobuf.Internal;

public final class NetworkTypeVerifier implements Internal.EnumVerifier
{
    public static final NetworkTypeVerifier INSTANCE;
    
    @Override
    public final boolean isInRange(final int n) {
        return NetworkConnectionInfo.NetworkType.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new NetworkTypeVerifier();
    }
}
