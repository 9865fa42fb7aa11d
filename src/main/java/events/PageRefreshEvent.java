package events;

/**
 * Posted on the bus after one of my moments was deleted or made public or private; the lists of
 * my moments reload on it.
 */
public final class PageRefreshEvent {
}
