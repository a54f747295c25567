/*
 * Request parameters as a HashMap from string keys to nullable strings.
 */
package com.calritix.educate.mvp.model.entity.req

/**
 * 请求参数类
 */
class ReqParams : HashMap<String, String?>() {
    override fun get(key: String): String? {
        return super.get(key)
    }
}
