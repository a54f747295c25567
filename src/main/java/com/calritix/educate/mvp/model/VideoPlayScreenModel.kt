/*
 * Sends collect or cancel requests for a video or an organization through the shared HTTP service,
 * and returns the raw BaseResponse of each. Both methods build a parameter map that holds the id
 * and a cancel flag.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams

class VideoPlayScreenModel: KtBaseModel() {
    /**
     * cancel defaults to false, so videoNice(id) sends cancel "0" and videoNice(id, true) sends
     * "1".
     */
    suspend fun videoNice(id: String?, cancel: Boolean = false): BaseResponse<*>{
        return AppConstant.httpService.videoCollect(ReqParams().apply {
            put("video_id", id)
            if (cancel){
                put("cancel", "1")
            }else{
                put("cancel", "0")
            }
        })
    }
    /**
     * Uses the same flag encoding as videoNice, but keys the id as org_id instead of video_id.
     */
    suspend fun orgFocus(id: String?, cancel: Boolean = false): BaseResponse<Any>{
        return AppConstant.httpService.orgCollect(ReqParams().apply {
            put("org_id", id)
            if (cancel){
                put("cancel", "1")
            }else{
                put("cancel", "0")
            }
        })
    }
}
