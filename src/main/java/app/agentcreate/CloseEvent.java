package app.agentcreate;

/**
 * Posted on the bus when the character creation flow ends; each screen of the flow closes on it.
 */
public final class CloseEvent {
}
