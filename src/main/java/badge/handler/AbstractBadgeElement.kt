/*
 * Base for a coroutine context element that stands alone: fold visits only itself, and get and
 * minusKey keep the Element defaults. plus goes through ContextCombiner, which places any
 * BadgeElement last.
 */
package badge.handler

import kotlin.coroutines.CoroutineContext

abstract class AbstractBadgeElement(
    final override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)

    final override fun plus(context: CoroutineContext): CoroutineContext = ContextCombiner.combine(this, context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

}
