/*
 * Verification-code request; Gson writes phoneNumber under mobile and biz unchanged, and both are
 * required.
 */
package com.calritix.educate.mvp.model.entity.req

import com.google.gson.annotations.SerializedName

data class ReqVerifyCodeEntity(
    //发送验证码的手机号
    @SerializedName(value = "mobile")
    var phoneNumber: String,
    //验证码类型
    @SerializedName(value = "biz")
    var biz: String,
)
