package com.talralor.haiv2.base.ktx

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : (Event<T?>?) -> Unit {
    override fun invoke(event: Event<T?>?) {
        // A null event, an already handled event, or null content never reaches the callback.
        if (event != null) {
            // Hands out the content only once; later calls see it as handled.
            val content = if (event.hasBeenHandled) {
                null
            } else {
                event.hasBeenHandled = true
                event.content
            }
            content?.let(onEventUnhandledContent)
        }
    }
}
