package components;

/**
 * The key a component is provided and looked up under: an interface, optionally qualified by an
 * annotation type. Two keys are equal when both their qualifier and their interface are.
 */
public final class InterfaceKey {
    /** Marks a key that has no qualifier. */
    private @interface Unqualified {
    }

    public final Class<?> qualifier;
    public final Class<?> type;

    public InterfaceKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The key of an interface without a qualifier. */
    public static InterfaceKey of(Class<?> type) {
        return new InterfaceKey(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InterfaceKey)) {
            return false;
        }
        InterfaceKey other = (InterfaceKey) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
