package quirk;

/** A device quirk that overrides a value ({@link #value}). */
public final class OverrideQuirk {
    public final Object value;

    public OverrideQuirk(Object value) {
        this.value = value;
    }
}
