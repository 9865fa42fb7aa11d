package components;

/**
 * What a component needs from the registry: the key of the interface it depends on. Two
 * dependencies on the same key are equal, so a set keeps one.
 */
public final class Dependency {
    public final InterfaceKey interfaceKey;

    public Dependency(InterfaceKey interfaceKey) {
        if (interfaceKey == null) {
            throw new NullPointerException("Null interface");
        }
        this.interfaceKey = interfaceKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dependency && interfaceKey.equals(((Dependency) o).interfaceKey);
    }

    @Override
    public int hashCode() {
        return interfaceKey.hashCode();
    }

    @Override
    public String toString() {
        return "Dependency{" + interfaceKey + "}";
    }
}
