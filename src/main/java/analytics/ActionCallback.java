package analytics;

/**
 * Carries the screen (owner) that a finished step reports back to; kind names the step.
 */
public final class ActionCallback {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
