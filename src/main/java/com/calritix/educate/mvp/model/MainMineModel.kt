/*
 * Wraps two profile-screen requests on the shared AppConstant.httpService. Both pass the service
 * response through check, so callers receive the user entity or a page of message entities rather
 * than a response wrapper.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.RespPageBean
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity

class MainMineModel : KtBaseModel() {


    suspend fun userinfo(): RespUserEntity = check(AppConstant.httpService.userinfo())

    suspend fun msgList(params: ReqParams): RespPageBean<RespMsgEntity> = check(AppConstant.httpService.msgList(params))
}
