package devicequirk;

import java.util.ArrayList;
import java.util.List;

/** The quirks of this device: {@link #get} gives the one of a class, or null. */
public final class DeviceQuirks {
    private static final List<Object> QUIRKS = new ArrayList<>();

    private DeviceQuirks() {
    }

    public static <T> T get(Class<T> quirkClass) {
        for (Object quirk : QUIRKS) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
