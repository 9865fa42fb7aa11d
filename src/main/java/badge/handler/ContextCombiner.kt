/*
 * Folds each element of the right context into the left one. An element whose key is already
 * present replaces the old entry, and any BadgeElement is lifted out and re-appended after the new
 * element.
 */
package badge.handler

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextCombiner {
    // Merges the contexts so that a BadgeElement, if present, always ends up last
    @JvmStatic
    fun combine(left: CoroutineContext, right: CoroutineContext): CoroutineContext =
        if (right === EmptyCoroutineContext) {
            left
        } else {
            right.fold(left) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[BadgeElement.Key]
                    when (interceptor) {
                        null -> CombinedContext(removed, element)
                        else -> {
                            // This left is the accumulated context without the badge and shadows
                            // the parameter. For example, left = A + badge and right = B give ((A,
                            // B), badge).
                            val left = removed.minusKey(BadgeElement.Key)
                            when {
                                left === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                                else -> CombinedContext(CombinedContext(left, element), interceptor)
                            }
                        }
                    }
                }
            }
        }
}
