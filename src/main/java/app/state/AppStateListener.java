package app.state;

/**
 * Marks a listener of the app's foreground and background changes (registered with the app state
 * tracker).
 */
public interface AppStateListener {
}
