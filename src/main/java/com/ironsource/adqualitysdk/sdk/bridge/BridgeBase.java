package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Base of the bridge function tables. Arguments arrive as a positional list.
 */
public class BridgeBase {

    /**
     * The argument at index when it is an instance of type; null when the list is shorter, the
     * value is null or of another type.
     */
    public static Object getArg(List<Object> args, int index, Class<?> type) {
        if (args == null || index < 0 || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        return type.isInstance(value) ? value : null;
    }
}
