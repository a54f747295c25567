/*
 * Presenter for the home screen. It loads home data as soon as it is created and passes the
 * response to the UI. getCityList saves the hot and full city lists to SpAppConfigModel, then
 * tells the UI to show the city picker. filterCityDataListByLevel flattens a nested City tree.
 * Each request runs inside launch, and the second block passed to launch hides the loading
 * indicator.
 */
package com.calritix.educate.mvp.presenter

import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.coroutine.launch
import com.calritix.educate.mvp.contract.MainHomeContract
import com.calritix.educate.mvp.model.MainHomeModel
import com.calritix.educate.mvp.model.entity.req.ReqHomeDataEntity
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.zaaach.citypicker.model.City

/**
 * 主页 - Presenter
 */
class MainHomePresenter : KtBasePresenter<MainHomeModel, MainHomeContract.Ui>() {

    override fun onCreate() {
        super.onCreate()
        getHomeData()
    }

    /**
     * 获取首页基础数据
     */
    fun getHomeData() {
        launch({
            // 请求数据
            val reqHomeDataEntity = ReqHomeDataEntity("100", "100", "100")
            // The request always uses the same three fixed values.
            val respHomeDataEntity = model.getHomeData(reqHomeDataEntity)
            // 回调 - onResultHomeData
            ui.onResultHomeData(respHomeDataEntity)
        }, {
            ui.hideLoading()
        }, false, true)
    }

    /**
     * 获取城市数据 - 弹窗选择器
     */
    fun getCityList() {
        launch({
            ui.showLoading()
            // 请求数据
            val respCityDataEntity = model.getCityList()
            // Both lists are saved before onUiShowCityPicker is called, so the stored data is in
            // place when the UI is told to open the picker.
            SpAppConfigModel.setHotCityList(respCityDataEntity.hotCities)
            // 全量地址数据
            SpAppConfigModel.setBaseCityList(respCityDataEntity.baseCities)
            // 回调 - onUiShowCityPicker
            ui.onUiShowCityPicker()
            ui.hideLoading()
        }, {
            ui.hideLoading()
        }, false, true)
    }

    /**
     * 过滤列表 - 保留指定 level 的列表 -（列表套列表）(需要注意，level乱了肯定不行)
     */
    fun filterCityDataListByLevel(
        cityList: List<City>,
        resultList: MutableList<City> = mutableListOf<City>(),
        filterLevel: Int? = 2
    ): MutableList<City> {
        // Depth-first walk: a city whose level matches, or any city when filterLevel is null, is
        // added and its children are skipped; otherwise its children are searched into the same
        // resultList. For example, a level-1 province with level-2 children A and B yields [A, B].
        cityList.forEach {
            val level = it.level
            if (filterLevel == null || level == filterLevel) {
                resultList.add(it)
            } else {
                // 把子级列表传进来
                filterCityDataListByLevel(it.children, resultList, filterLevel)
            }
        }
        // With the default argument, each top-level call builds a new list.
        return resultList
    }

}
