package com.calritix.educate.mvp.model.entity.req

/**
 * 登录参数：手机号 + 短信验证码
 */
class ReqLoginEntity {
    //短信验证码
    var code: String? = null

    //手机号
    var mobile: String? = null
}
