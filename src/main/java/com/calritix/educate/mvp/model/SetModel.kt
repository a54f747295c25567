/*
 * Calls the logout endpoint and returns the raw BaseResponse without check(), leaving the caller
 * to inspect it.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.calritix.educate.mvp.constant.AppConstant

class SetModel: KtBaseModel() {
    suspend fun loginOut(): BaseResponse<Any> {
        return AppConstant.httpService.quitLogin()
    }
}
