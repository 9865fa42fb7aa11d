package com.talralor.haiv2.chat

/** A LiveData value meant to be handled once (a later observer skips a handled one). */
class ConsumableEvent(val content: Any?) {
    var hasBeenHandled: Boolean = false
}
