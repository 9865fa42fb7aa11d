package com.talralor.haiv2.shake

class LogOverlay {

    /**
     * The order in which log entries should appear.
     */
    enum class Order {
        /**
         * Oldest entry first; CHRONOLOGICAL_DESCENDING puts the newest entry first.
         */
        CHRONOLOGICAL_ASCENDING,

        CHRONOLOGICAL_DESCENDING
    }
}
