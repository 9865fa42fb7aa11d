package app.rpc;

import com.google.protobuf.u0_2;
import com.google.rpc.Code;

public final class RpcCodeValidator implements u0_2
{
    public static final RpcCodeValidator INSTANCE;
    
    static {
        INSTANCE = new RpcCodeValidator();
    }
    
    /**
     * Accepts only numbers that map to a known google.rpc Code.
     */
    @Override
    public final boolean a(final int n) {
        return Code.forNumber(n) != null;
    }
}
