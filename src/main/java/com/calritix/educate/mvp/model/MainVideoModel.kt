/*
 * Sends video requests to AppConstant.httpService. The list calls go through check and yield
 * RespVideoList directly. The like and focus toggles build a ReqParams map and return the raw
 * BaseResponse, so the caller must handle success or failure.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.req.ReqVideoListEntity
import com.calritix.educate.mvp.model.entity.resp.RespVideoList

/**
 * @class : 首页视频
 */
class MainVideoModel : KtBaseModel() {

    suspend fun getVideoList(reqVideoListEntity: ReqVideoListEntity): RespVideoList =
        check(AppConstant.httpService.getVideoList(reqVideoListEntity))

    /**
     * Sends video_id plus cancel, as the string "1" or "0", to the videoCollect endpoint. With the
     * default cancel=false, videoNice("7") posts video_id=7, cancel=0.
     */
    suspend fun videoNice(id: String, cancel: Boolean = false): BaseResponse<*> {
        val reqParams = ReqParams().apply {
            put("video_id", id)
            if (cancel) {
                put("cancel", "1")
            } else {
                put("cancel", "0")
            }
        }
        return AppConstant.httpService.videoCollect(reqParams)
    }

    /**
     * Works the same way as videoNice but is keyed by org_id and sent to orgCollect, the endpoint
     * that OrgModel and MineFocusModel also call.
     */
    suspend fun orgFocus(id: String, cancel: Boolean = false): BaseResponse<Any> {
        val reqParams = ReqParams().apply {
            put("org_id", id)
            if (cancel) {
                put("cancel", "1")
            } else {
                put("cancel", "0")
            }
        }
        return AppConstant.httpService.orgCollect(reqParams)
    }

    suspend fun videoCollectList(params: ReqParams): RespVideoList =
        check(AppConstant.httpService.videoCollectList(params))

    suspend fun myVideoList(params: ReqParams): RespVideoList =
        check(AppConstant.httpService.myVideoList(params))
}
