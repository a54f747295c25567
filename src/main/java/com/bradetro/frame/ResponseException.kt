package com.bradetro.frame

/**
 * 服务器返回的业务错误
 */
class ResponseException(val code: Int, val responseMessage: String) : Exception("$code $responseMessage")
