/*
 * Forwards profile edits to AppConstant.httpService without check, so each method returns the
 * service's raw response.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.req.ReqUpdateUserEntity

/**
 * @class : 我的
 */
class MeModel : KtBaseModel() {

    suspend fun submit(params: ReqParams) = AppConstant.httpService.uploadImage(params)

    /**
     * Calls the userinfo overload that takes an update entity, not the no-argument userinfo used
     * elsewhere to read the profile.
     */
    suspend fun updateInfo(params:ReqUpdateUserEntity)=AppConstant.httpService.userinfo(params)
}
