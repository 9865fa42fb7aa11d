/*
 * Abstract base that implements BadgeProvider and adds no members.
 */
package badge;

import badge.provider.BadgeProvider;

public abstract class AbstractBadgeCounter implements BadgeProvider {
}
