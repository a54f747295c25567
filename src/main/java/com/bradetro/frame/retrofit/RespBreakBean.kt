package com.bradetro.frame.retrofit

/**
 * 登录失效事件，由网络层通过EventBus发出
 */
class RespBreakBean(val code: Int = 0, val msg: String = "")
