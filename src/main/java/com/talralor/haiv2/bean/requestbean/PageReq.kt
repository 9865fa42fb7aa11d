/*
 * Paging request parameters, starting at page 1 with 10 items per page.
 */
package com.talralor.haiv2.bean.requestbean

import java.io.Serializable

data class PageReq(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var userId: String = "",
    var isPublic: Boolean = false
): Serializable
