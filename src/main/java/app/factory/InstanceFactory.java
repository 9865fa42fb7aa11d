package app.factory;

import java.util.HashMap;
import java.util.Map;

/** Makes a component's own settings, starting as a copy of the defaults given. */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static Map<String, Object> create(Map<String, Object> defaults) {
        return new HashMap<>(defaults);
    }
}
