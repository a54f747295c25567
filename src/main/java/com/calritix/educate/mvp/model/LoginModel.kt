/*
 * Login data source whose two suspend calls each go through AppConstant.httpService and pass the
 * response through check before returning it.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqLoginEntity
import com.calritix.educate.mvp.model.entity.req.ReqVerifyCodeEntity
import com.calritix.educate.mvp.model.entity.resp.RespLoginEntity

class LoginModel: KtBaseModel() {

    /**
     * The return type is inferred from check, so it follows whatever body type the verify-code
     * endpoint declares.
     */
    suspend fun getVerifyCode(reqVerifyCodeEntity: ReqVerifyCodeEntity) = check(AppConstant.httpService.getVerifyCode(reqVerifyCodeEntity))

    suspend fun requestLogin(params: ReqLoginEntity): RespLoginEntity {
        return check(AppConstant.httpService.login(params))
    }
}
