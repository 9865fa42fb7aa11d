package app.provider;

/**
 * Implementation of Publisher with no members of its own.
 */
public final class EmptyListener implements com.google.firebase.events.Publisher
{
    // Nothing listens here, so every event is dropped.
    @Override
    public void publish(com.google.firebase.events.Event<?> event) {
    }
}
