package contexts

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/** Builds the datatransport context of a stored event row (backend, priority, extras). */
object TransportContexts {
    @JvmStatic
    fun builder(): ContextBuilder = ContextBuilder()

    class ContextBuilder {
        private val builder: TransportContext.Builder = TransportContext.builder()

        /** The extras blob; null when the row has none. */
        var extras: ByteArray? = null

        fun setBackendName(name: String): ContextBuilder {
            builder.setBackendName(name)
            return this
        }

        fun setPriority(priority: Priority): ContextBuilder {
            builder.setPriority(priority)
            return this
        }

        fun build(): TransportContext = builder.setExtras(extras).build()
    }
}
