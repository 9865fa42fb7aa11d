/*
 * Wraps a provider so its value is computed on the first get and reused afterward, using
 * double-checked locking against a sentinel object.
 */
package app.provider;

public final class LazyProvider implements com.google.firebase.inject.Provider
{
    /**
     * A sentinel rather than null marks the value as not yet computed, so a null result from the
     * wrapped provider is cached like any other.
     */
    public static final Object UNINITIALIZED;
    public volatile Object instance;
    public volatile com.google.firebase.inject.Provider provider;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    public LazyProvider(final com.google.firebase.inject.Provider provider) {
        this.instance = LazyProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        Object instance = this.instance;
        final Object uninitialized = LazyProvider.UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                // Re-checked under the lock so two racing threads call the wrapped provider only
                // once. If that call throws, instance stays the sentinel and the next get retries.
                if (instance == uninitialized) {
                    instance = this.provider.get();
                    this.instance = instance;
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}
