package lazy

/**
 * Lazily made values: the initializer runs once, on the first read of value, under a lock.
 */
object LazyProvider {

    /** A synchronized lazy holder of what initializer makes, read as a T. */
    @JvmStatic
    fun <T> create(initializer: () -> Any?): Lazy<T> {
        @Suppress("UNCHECKED_CAST")
        return kotlin.lazy { initializer() as T }
    }
}
