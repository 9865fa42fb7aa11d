/*
 * Holds nothing but a nested Status enum with four constants.
 */
package com.talralor.haiv2.home.character

class CharacterDataHelper {
    enum class Status {
        show,
        waitForComing,
        outOfToday,
        commingSoon
    }
}
