package app.diamond;

/**
 * Posted on the event bus when the diamond balance should be fetched again.
 */
public class DiamondRefreshEvent {
}
