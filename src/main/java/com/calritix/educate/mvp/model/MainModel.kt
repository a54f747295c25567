/*
 * Supplies home-screen data from two sources. The city list is parsed locally from City.json with
 * Gson, while config and token refresh go straight to AppConstant.httpService and return its
 * responses unchecked.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.bean.BaseResponse
import com.google.gson.Gson
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.resp.RespCityDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @class : 首页
 */
class MainModel : KtBaseModel() {

    /**
     * Parsing runs on Dispatchers.IO, so the calling thread is not blocked while the JSON is
     * decoded. A new Gson instance is built on each call.
     */
    suspend fun getCityList(): RespCityDataEntity = withContext(Dispatchers.IO) {
        Gson().fromJson(City.json, RespCityDataEntity::class.java)
    }

    suspend fun getConfig(): BaseResponse<Any> {
       return AppConstant.httpService.config()
    }

    suspend fun refreshToken() = AppConstant.httpService.refreshToken()
}
