package app.player.internal;

/**
 * A listener of the player's analytics events; every event has an empty default, so a listener
 * takes only the ones it needs.
 */
public interface PlayerCallback {
}
