package futures

import com.google.common.util.concurrent.ListenableFuture
import function.Mapper

/** Maps an input value to a future of the mapped value (a plain function used where a future-returning one is expected). */
class FunctionAdapter(val mapper: Mapper) {
    fun apply(input: Any?): ListenableFuture<Any?> {
        val output = mapper.apply(input)
        return if (output == null) ImmediateFuture.NULL_FUTURE else ImmediateFuture(output)
    }
}
