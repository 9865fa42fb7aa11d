package event;

/**
 * Posted on the bus once the user's interests are saved; the cards screen asks for cards matching
 * them and reloads the user info.
 */
public final class InterestChangeEvent {
}
