/*
 * Abstract class implementing BadgeProvider, declaring nothing further.
 */
package badge;

import badge.provider.BadgeProvider;

public abstract class AbstractBadgeProvider implements BadgeProvider {
}
