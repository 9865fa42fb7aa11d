package badge.handler;

/**
 * Marker type of the badge handlers that carry no state of their own (DefaultBadgeHandler).
 */
public interface BadgeHandler {
}
