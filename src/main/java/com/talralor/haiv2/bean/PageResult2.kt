/*
 * Paged result that trusts the server's hasMore flag instead of counting items.
 */
package com.talralor.haiv2.bean

import androidx.annotation.Keep

@Keep
open class PageResult2<T> : PageResult<T>() {
    open var lastId: Long? = null

    override fun hasMore(): Boolean {
        return hasMore2
    }
}
