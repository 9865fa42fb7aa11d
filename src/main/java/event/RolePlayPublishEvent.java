package event;

/**
 * Posted on the bus once a new dream and its roleplay are published; the lists of my moments
 * reload on it.
 */
public final class RolePlayPublishEvent {
}
