/*
 * A single shared empty sequence: iterating yields nothing, and take of any count returns itself.
 */
package app.util.sequence

internal object EmptySequence : Sequence<Nothing>, LimitableSequence<Nothing> {
    override fun take(n: Int): Sequence<Nothing> {
        return EmptySequence
    }

    override fun iterator(): Iterator<Nothing> {
        return emptyList<Nothing>().iterator()
    }
}
