package com.talralor.haiv2.chat

class CallHelper {
    /**
     * Constant names are lowercase, so renaming one changes its name() and valueOf() string.
     */
    enum class Status {idle, listening, thinking, speaking, waiting}
}
