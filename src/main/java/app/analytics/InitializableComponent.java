/*
 * Base for components that are counted by the runtime when constructed and that must be
 * initialized once. ensureInitialized lets callers require that initialization has happened, and
 * throws IllegalStateException if it has not.
 */
package app.analytics;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AnalyticsRuntime analyticsRuntime) {
        super(analyticsRuntime);
        ((AnalyticsRuntime) this.runtime).componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When onInitialize returns true, neither the runtime counter nor the flag is set.
        // initialized stays false, so a later initialize call is not rejected.
        if (onInitialize()) {
            return;
        }
        ((AnalyticsRuntime) this.runtime).initializedCount.incrementAndGet();
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
