package app.analytics;

/** Registers listeners told of every measurement event. */
public interface EventRegistrar {
    void registerEventListener(EventListener eventListener);
}
