/*
 * A stateless predicate that is true exactly when its argument is null.
 */
package app.util.sequence

internal object IsNullPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value == null
    }
}
