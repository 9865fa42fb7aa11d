/*
 * Value key pairing a ProviderType with a nullable flag, for use in hash maps and sets.
 */
package app.provider;

public final class ProviderKey
{
    public final ProviderType type;
    public final boolean nullable;

    public ProviderKey(final ProviderType type, final boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ProviderKey && (((ProviderKey)o).type.equals((Object)this.type) && ((ProviderKey)o).nullable == this.nullable);
    }
    
    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal keys always hash alike.
        return (this.type.hashCode() ^ 0xF4243) * 1000003 ^ Boolean.valueOf(this.nullable).hashCode();
    }
}
