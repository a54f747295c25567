/*
 * Home-tab data source. The city list is parsed from the bundled City.json string, while home data
 * comes from the network through check.
 */
package com.calritix.educate.mvp.model

import com.bradetro.frame.base.KtBaseModel
import com.bradetro.frame.coroutine.check
import com.google.gson.Gson
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.model.entity.req.ReqHomeDataEntity
import com.calritix.educate.mvp.model.entity.resp.RespCityDataEntity
import com.calritix.educate.mvp.model.entity.resp.RespHomeDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainHomeModel: KtBaseModel() {
    suspend fun getCityList(): RespCityDataEntity {
        // The parse runs on the IO dispatcher so the large JSON string is not decoded on the
        // caller's thread, and a new Gson instance is created on every call.
        return withContext(Dispatchers.IO) {
            Gson().fromJson(City.json, RespCityDataEntity::class.java)
        }
    }
    suspend fun getHomeData(reqHomeDataEntity: ReqHomeDataEntity): RespHomeDataEntity {
        return check(AppConstant.httpService.getHomeData(reqHomeDataEntity))
    }
}
