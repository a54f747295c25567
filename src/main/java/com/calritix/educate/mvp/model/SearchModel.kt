/*
 * Sends the optional request entity to the shared HTTP service to search organizations, then
 * unwraps the reply.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

/**
 * 搜索机构列表
 */
class SearchModel : KtBaseModel() {
    /**
     * check() turns the wrapped service response into the bare result entity.
     */
    suspend fun searchDataList(reqEntity: ReqOrganizationEntity?): RespOrganizationEntity {
        return AppConstant.httpService.searchOrganizationDataList(reqEntity).check()
    }
}
