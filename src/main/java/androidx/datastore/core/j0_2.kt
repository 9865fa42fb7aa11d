package androidx.datastore.core

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A data store kept in one file: [g] the state its readers see, [c] its file. No two live stores
 * may use the same file: [j] holds the paths in use, guarded by [k].
 */
abstract class j0_2 {
    @JvmField
    val g: MutableStateFlow<Any?> = MutableStateFlow(null)

    abstract fun c(): File

    companion object {
        @JvmField
        val j: MutableSet<String> = LinkedHashSet()

        @JvmField
        val k: Any = Any()
    }
}
