/*
 * Shared BadgeHandler instance, reached through INSTANCE, with no members of its own.
 */
package badge.handler;

public final class DefaultBadgeHandler implements BadgeHandler {
   public static final DefaultBadgeHandler INSTANCE = new DefaultBadgeHandler();
}
