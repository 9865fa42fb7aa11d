package com.talralor.haiv2.base.ktx

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : (TaggedValue?) -> Unit {
    override fun invoke(event: TaggedValue?) {
        // A null event, an already handled event, or null content never reaches the callback.
        if (event != null) {
            // Hands out the content only once; later calls see it as handled.
            val content = if (event.hasBeenHandled) {
                null
            } else {
                event.hasBeenHandled = true
                event.content as T?
            }
            content?.let(onEventUnhandledContent)
        }
    }
}
