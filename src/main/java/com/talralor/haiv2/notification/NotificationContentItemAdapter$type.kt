/*
 * Nests an enum mapping item kinds to integer codes: info 0, h5 1.
 */
package com.talralor.haiv2.notification

class NotificationContentItemAdapter {
    enum class type(val i: Int) {
        info(0),
        h5(1)
    }
}
