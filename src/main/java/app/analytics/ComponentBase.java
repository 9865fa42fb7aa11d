package app.analytics;

/** A part of the analytics runtime. */
public abstract class ComponentBase {
    public final Object runtime;

    public ComponentBase(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }
}
