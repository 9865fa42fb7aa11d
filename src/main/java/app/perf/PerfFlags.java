/*
 * Holds one shared constant, a boxed false used as the default enabled setting.
 */
package app.perf;

public abstract class PerfFlags {
    public static final Boolean DEFAULT_ENABLED = Boolean.FALSE;
}
