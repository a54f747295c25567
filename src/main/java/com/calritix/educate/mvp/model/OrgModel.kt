/*
 * Backs organization detail. Each method either builds a ReqParams map keyed by org_id or event_id
 * or forwards the caller's map. The service's BaseResponse is returned unchecked, so callers must
 * inspect it themselves.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespEventBean
import com.calritix.educate.mvp.model.entity.resp.RespJoinEventList
import com.calritix.educate.mvp.model.entity.resp.RespOrgDetailBean

/**
 * description：机构详情
 */
class OrgModel : KtBaseModel() {

    suspend fun orgDetail(id: String): BaseResponse<RespOrgDetailBean> {
        val reqParams = ReqParams().apply {
            put("org_id", id)
        }
        return AppConstant.httpService.orgDetail(reqParams)
    }

    /**
     * isCancel has no default, so every caller must choose. True sends cancel "1" and false sends
     * "0" to the shared orgCollect endpoint.
     */
    suspend fun orgCollect(id: String, isCancel: Boolean): BaseResponse<Any> {
        val reqParams = ReqParams().apply {
            put("org_id", id)
            if (isCancel) {
                put("cancel", "1")
            } else {
                put("cancel", "0")
            }
        }
        return AppConstant.httpService.orgCollect(reqParams)
    }

    /**
     * Uses the same "1"/"0" cancel encoding as orgCollect, keyed by event_id. For example,
     * eventCollect("9", false) posts event_id=9, cancel=0, and the payload type is RespEventBean.
     */
    suspend fun eventCollect(id: String, isCancel: Boolean): BaseResponse<RespEventBean> {
        val reqParams = ReqParams().apply {
            put("event_id", id)
            if (isCancel) {
                put("cancel", "1")
            } else {
                put("cancel", "0")
            }
        }
        return AppConstant.httpService.eventCollect(reqParams)
    }

    suspend fun joinEventList(params: ReqParams): BaseResponse<RespJoinEventList> {
        return AppConstant.httpService.joinEventList(params)
    }

    /**
     * Sends only event_id, with no cancel flag.
     */
    suspend fun eventUse(id: String): BaseResponse<Any> {
        return AppConstant.httpService.eventUse(ReqParams().apply { put("event_id", id) })
    }
}
