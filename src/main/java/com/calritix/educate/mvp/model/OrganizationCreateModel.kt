/*
 * Handles organization creation. submitPic uploads an image and returns the raw response, whose
 * payload is a string-to-string map. createOrganization posts the entity, and userinfo reloads the
 * user through check.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqCreateOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity

/**
 * @class : 机构创建
 */
class OrganizationCreateModel : KtBaseModel() {

    suspend fun submitPic(reqParams: ReqParams): BaseResponse<HashMap<String, String>> {
        return AppConstant.httpService.uploadImage(reqParams)
    }

    /**
     * The return type is inferred from the service call and is not unwrapped by check.
     */
    suspend fun createOrganization(reqCreateOrganizationEntity: ReqCreateOrganizationEntity) =
        AppConstant.httpService.createOrganization(reqCreateOrganizationEntity)


    suspend fun userinfo(): RespUserEntity = check(AppConstant.httpService.userinfo())
}
