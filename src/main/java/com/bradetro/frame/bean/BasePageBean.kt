/*
 * Paging request fields, serialized as page and page_size, that default to ten items per page.
 */
package com.bradetro.frame.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页参数，页码从1开始
 */
open class BasePageBean {
    @SerializedName("page")
    var pageIndex: Int = 1

    @SerializedName("page_size")
    var pageSize: Int = 10
}
