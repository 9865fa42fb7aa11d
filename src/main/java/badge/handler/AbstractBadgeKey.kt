/*
 * Key for subtypes of an element type, with a cast that returns the element as E or null.
 */
package badge.handler

import kotlin.coroutines.CoroutineContext

abstract class AbstractBadgeKey<E : CoroutineContext.Element, B : CoroutineContext.Element>(
    baseKey: CoroutineContext.Key<B>,
    @JvmField val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    @JvmField
    val topKey: CoroutineContext.Key<*> = if (baseKey is AbstractBadgeKey<*, *>) baseKey.topKey else baseKey

}
