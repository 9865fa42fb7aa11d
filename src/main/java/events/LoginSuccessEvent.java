package events;

/**
 * Posted on the event bus when the user has logged in or registered (e-mail, Google or Facebook):
 * the login screens close and the lists reload for the user.
 */
public final class LoginSuccessEvent {
}
