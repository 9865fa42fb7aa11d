/*
 * Marker element type whose companion Key lets ContextCombiner find it and move it.
 */
package badge.handler

import kotlin.coroutines.CoroutineContext

interface BadgeElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<BadgeElement>
}
