/*
 * Focus-tab data source that loads the organization list through check and toggles an
 * organization's collected state.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity

class MainFocusModel: KtBaseModel() {
    suspend fun getOrganizationDataList(reqOrganizationEntity: ReqOrganizationEntity): RespOrganizationEntity {
        return check(AppConstant.httpService.focusOrganizationDataList(reqOrganizationEntity))
    }

    /**
     * Both collect calls hit the same orgCollect endpoint and differ only in the cancel flag: "1"
     * here and "0" in orgCollect. Their BaseResponse is returned without check, so the caller must
     * inspect it.
     */
    suspend fun orgCollectCancel(id: String): BaseResponse<Any> {
        val params = ReqParams().apply {
            put("org_id", id)
            put("cancel", "1")
        }
        return AppConstant.httpService.orgCollect(params)
    }

    suspend fun orgCollect(id: String): BaseResponse<Any> {
        val params = ReqParams().apply {
            put("org_id", id)
            put("cancel", "0")
        }
        return AppConstant.httpService.orgCollect(params)
    }

}
