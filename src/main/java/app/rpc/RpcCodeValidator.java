/*
 * Tells protobuf whether an int is a known google.rpc.Code value, through one stateless shared
 * instance.
 */
package app.rpc;

import com.google.protobuf.Internal.EnumVerifier;
import com.google.rpc.Code;

public final class RpcCodeValidator implements EnumVerifier
{
    public static final RpcCodeValidator INSTANCE;
    
    static {
        INSTANCE = new RpcCodeValidator();
    }
    
    @Override
    public final boolean isInRange(final int n) {
        // Code.forNumber gives null for numbers with no Code constant. For example, 0 maps to
        // Code.OK and passes.
        return Code.forNumber(n) != null;
    }
}
