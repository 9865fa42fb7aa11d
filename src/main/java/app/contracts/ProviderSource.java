package app.contracts;

/**
 * 返回器
 *
 * @see ProvidedValue
 */
public interface ProviderSource {
    /**
     * Returns this value.
     *
     * @return value
     */
    ProvidedValue provide();
}
