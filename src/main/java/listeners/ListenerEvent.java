package listeners;

/**
 * One event of a listener set: invoke(listener) delivers it to one listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
