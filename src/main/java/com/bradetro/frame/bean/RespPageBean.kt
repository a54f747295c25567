/*
 * Adds one page of items to BasePageBean, read by Gson from the JSON key "list".
 */
package com.bradetro.frame.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页列表返回
 */
class RespPageBean<T> : BasePageBean() {
    @SerializedName("list")
    var list: MutableList<T>? = null
}
