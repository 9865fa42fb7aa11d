package app.provider;

/**
 * The type of value a provider gives, compared by its class (half of a ProviderKey).
 */
public final class ProviderType {
    public final Class<?> type;

    public ProviderType(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProviderType && ((ProviderType) o).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
