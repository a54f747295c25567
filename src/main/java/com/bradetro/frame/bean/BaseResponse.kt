/*
 * Generic response envelope; isResponse is false when code is null or anything other than 200.
 */
package com.bradetro.frame.bean

/**
 * 后台统一返回结构
 * code 为 [CODE_OK] 时表示业务成功
 */
open class BaseResponse<T>(
    var code: Int? = null,
    var msg: String = "",
    var data: T? = null
) {
    val isResponse: Boolean
        get() = code == CODE_OK

    companion object {
        const val CODE_OK = 200
    }
}
