/*
 * Abstract BadgeProvider base that declares no fields or methods.
 */
package badge;

import badge.provider.BadgeProvider;

public abstract class AbstractBadgeUpdater implements BadgeProvider {
}
