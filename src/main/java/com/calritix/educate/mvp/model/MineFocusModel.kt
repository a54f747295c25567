/*
 * Serves the followed-organizations list. The list comes back as a raw BaseResponse wrapping a
 * page, and unfollowing reuses the shared orgCollect endpoint.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.bean.RespPageBean
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespFocusOrgEntity

/**
 * description：关注
 */
class MineFocusModel : KtBaseModel() {

    suspend fun orgCollectList(params: ReqParams): BaseResponse<RespPageBean<RespFocusOrgEntity>> {
        return AppConstant.httpService.orgCollectList(params)
    }

    /**
     * Always sends cancel "1", so this method only removes a follow. For id "3" the request is
     * org_id=3, cancel=1.
     */
    suspend fun orgCollectCancel(id: String) : BaseResponse<Any> {
        val reqParams = ReqParams().apply {
            put("org_id", id)
            put("cancel", "1")
        }
        return AppConstant.httpService.orgCollect(reqParams)
    }
}
