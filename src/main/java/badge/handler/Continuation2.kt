/*
 * Mirrors Continuation: a context plus a resumeWith that receives success or failure as a Result.
 */
package badge.handler

import kotlin.coroutines.CoroutineContext

interface Continuation2<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
