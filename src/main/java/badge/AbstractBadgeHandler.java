/*
 * Abstract BadgeProvider implementation with no members of its own.
 */
package badge;

import badge.provider.BadgeProvider;

public abstract class AbstractBadgeHandler implements BadgeProvider {
}
