package sync;

/** Work that runs while the event store is held exclusively. */
public interface CriticalSection {
    Object execute();
}
