package app.provider;

/**
 * Implementation of Publisher with no members of its own.
 */
public final class EmptyListener implements com.google.firebase.events.Publisher
{
}
