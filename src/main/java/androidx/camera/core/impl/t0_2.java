package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** The device quirks that apply: {@link #f} gives the one of a class, or null. */
public final class t0_2 {
    private final List<Object> quirks;

    public t0_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T> T f(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
