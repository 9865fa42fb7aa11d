/*
 * Declares no members of its own, so it behaves exactly like SequenceBase.
 */
package app.util.sequence;

public class EmptyGenerator extends SequenceBase {
}
