package app.provider;

/**
 * Implementation of yc.b_2 with no members of its own.
 */
public final class EmptyListener implements yc.b_2
{
}
