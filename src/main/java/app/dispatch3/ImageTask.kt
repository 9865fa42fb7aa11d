package app.dispatch3

import com.google.common.reflect.k0_2
import futures.CompleterSource

/**
 * Kind 5: runs the image processor held by [host] (its field e) on [input] and completes
 * [completer] with the output, or with the failure.
 */
class ImageTask(
    private val kind: Int,
    private val host: k0_2,
    private val input: Any?,
    private val completer: CompleterSource
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        try {
            val processor = host.e
            val output = if (processor is androidx.arch.core.util.Function<*, *>) {
                (processor as androidx.arch.core.util.Function<Any?, Any?>).apply(input)
            } else {
                input
            }
            completer.set(output)
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
