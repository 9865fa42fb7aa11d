/*
 * Multi-type list adapter whose view type depends on a mode code fixed at construction. Only the
 * no-argument constructor uses mode 4 and registers the info and h5 providers. In that mode, beans
 * of type ACTIVITY show as h5 and all other beans show as info.
 */
package com.talralor.haiv2.chat

import adapter.LoadMoreMultiAdapter
import com.talralor.haiv2.notification.NotificationBean
import com.talralor.haiv2.notification.NotificationContentItemAdapter
import com.talralor.haiv2.notification.NotificationType
import recyclerviewitems.ViewHolderFactory

class NotificationAdapter : LoadMoreMultiAdapter {
    val type: Int

    constructor(type: Int) : super() {
        this.type = type
    }

    /**
     * The second argument is not used; this form differs from the one-argument form only in its
     * superclass call.
     */
    constructor(type: Int, ignored: Int) : super(0) {
        this.type = type
    }

    constructor() : super(0) {
        type = 4
        addItemProvider(NotificationContentItemAdapter.type.info.i, ViewHolderFactory(13))
        addItemProvider(NotificationContentItemAdapter.type.h5.i, ViewHolderFactory(14))
    }

    override fun getItemType(i: Int, data: List<*>): Int {
        return when (type) {
            4 -> {
                // In mode 4, every item must be a NotificationBean, or this cast throws
                // ClassCastException.
                val item = data[i] as NotificationBean
                if (item.type == NotificationType.ACTIVITY.value) NotificationContentItemAdapter.type.h5.i else NotificationContentItemAdapter.type.info.i
            }
            else -> super.getItemType(i, data)
        }
    }
}
