package app.contracts;

/**
 * A value a {@link ProviderSource} hands out.
 */
public interface ProvidedValue {
}
