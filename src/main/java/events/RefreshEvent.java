package events;

/**
 * Posted on the bus when the shown list is out of date (for example after a report); the list
 * screen reloads on it.
 */
public final class RefreshEvent {
}
