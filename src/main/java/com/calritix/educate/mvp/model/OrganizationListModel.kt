/*
 * Fetches a filtered organization list by forwarding the request entity to
 * searchOrganizationDataList. check turns the service response into RespOrganizationEntity, so
 * callers get the entity rather than a wrapper.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

/**
 * @class : 机构列表区
 */
class OrganizationListModel : KtBaseModel() {

    suspend fun getOrganizationDataList(reqOrganizationEntity: ReqOrganizationEntity): RespOrganizationEntity = check(
        AppConstant.httpService.searchOrganizationDataList(reqOrganizationEntity)
    )
}
