package com.talralor.haiv2.chat

/** The Retrofit service a request holder keeps (the chat API of the topics view model). */
val app.dispatch2.DelegateHolder.api: Any? get() = target
