/*
 * Presenter for the main activity. On creation it fetches the app config and saves it to
 * SpAppConfigModel as a Gson JSON string. getCityList stores the hot and full city lists without
 * calling back to any UI.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.check
import com.bradetro.frame.coroutine.launch
import com.google.gson.Gson
import com.calritix.educate.mvp.contract.MainContract
import com.calritix.educate.mvp.model.MainModel
import com.calritix.educate.mvp.model.sp.SpAppConfigModel

/**
 * 主Activity
 */
class MainPresenter : KtBasePresenter<MainModel, MainContract.Ui>() {

    override fun onCreate() {
        super.onCreate()
        // 查询并设置软件配置
        launch({
            // 请求数据
            val respConfigEntity = model.getConfig().check()
            // The config is kept as serialized JSON text, not as an object.
            SpAppConfigModel.putConfig(Gson().toJson(respConfigEntity))
        }, {

        })
    }

    /**
     * Unlike the home presenter's version, this one shows no loading indicator and passes launch
     * no second block.
     */
    fun getCityList() {
        launch({
            val respCityDataEntity = model.getCityList()
            SpAppConfigModel.setHotCityList(respCityDataEntity.hotCities)
            SpAppConfigModel.setBaseCityList(respCityDataEntity.baseCities)
        })
    }
}
