package app.profile.memory;

/**
 * Posted on the bus once a memory was edited or deleted; the Memories tab reloads its list.
 */
public final class MemoryChangedEvent {
}
