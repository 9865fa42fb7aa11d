package app.profile;

/**
 * Posted on the bus once the edited profile is saved; screens that show the user's name and
 * avatar reload them.
 */
public final class ProfileUpdatedEvent {
}
