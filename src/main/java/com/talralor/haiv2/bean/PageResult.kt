/*
 * Paged list result whose fields map to JSON keys; subclasses can replace how "more pages" is
 * decided.
 */
package com.talralor.haiv2.bean

import androidx.annotation.Keep
import annotation.JsonKey

@Keep
open class PageResult<T> {
    @JsonKey("data")
    open var data: List<T>? = null

    @JsonKey("hasMore")
    var hasMore2: Boolean = false

    @JsonKey("pageSize")
    open var pageSize = 10

    @JsonKey("pageNum")
    open var pageNum = 1

    @JsonKey("total")
    open var total = 1 // 总条数

    /**
     * This infers more pages from the page being full: with pageSize 10, 10 items gives true and 7
     * gives false. It ignores hasMore2 and total.
     */
    open fun hasMore(): Boolean {
        return (data?.size ?: 0) >= pageSize
    }
}
