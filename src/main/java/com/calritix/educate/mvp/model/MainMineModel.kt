package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity

class MainMineModel : KtBaseModel() {


    suspend fun userinfo(): RespUserEntity = check(AppConstant.httpService.userinfo())
}
