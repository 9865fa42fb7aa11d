package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mutable set of options: {@link #g()} makes an empty one, {@link #m} sets an option. */
public final class n0_2 implements q0 {
    private final Map<Object, Object> options = new LinkedHashMap<>();

    public static n0_2 g() {
        return new n0_2();
    }

    @Override
    public Object e(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    public void m(Object option, Object value) {
        options.put(option, value);
    }
}
