/*
 * Immutable holder for a single int index, set once in the constructor.
 */
package app.pager;

public final class CharacterEvent
{
    public final int index;
    
    public CharacterEvent(final int index) {
        this.index = index;
    }
}
