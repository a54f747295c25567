/*
 * Stores app configuration in the "sp_app_config" BaseSp store: the city lists and the chosen city
 * as Gson JSON, plus a raw config JSON string. Readers parse the stored text on each call and fall
 * back to null, an empty list or an empty string when nothing usable is stored, so callers must
 * handle those defaults.
 */
package com.calritix.educate.mvp.model.sp

import com.bradetro.frame.storagelayer.BaseSp
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.calritix.educate.mvp.model.entity.resp.ConfigBean
import com.calritix.educate.mvp.model.entity.resp.RespAppConfigEntity
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity

object SpAppConfigModel : BaseSp("sp_app_config") {


    private const val APP_HOT_CITIES = "app_hot_cities"
    private const val APP_BASE_CITIES = "app_base_cities"
    private const val APP_LOCATION_CITY = "app_location_city"//定位的城市
    private const val APP_SELECTED_CITY = "APP_SELECTED_CITY"//手动选择的城市

    fun setHotCityList(cities: List<HotCity>) {
        put(APP_HOT_CITIES, Gson().toJson(cities))
    }

    fun getHotCityList(): MutableList<HotCity>? {
        val cityListJson = get(APP_HOT_CITIES, "")
        // Only text starting with "[" is parsed, so the empty default for a never-saved list
        // yields null.
        return if (cityListJson.startsWith("[")) {
            Gson().fromJson<MutableList<HotCity>>(cityListJson)
        } else {
            null
        }
    }

    fun setBaseCityList(cities: List<City>) {
        val sortList = arrayListOf<City>()
        // Cities are stored ordered by pinyin, e.g. "beijing" before "shanghai", so readers get
        // them already sorted.
        sortList.addAll(cities.sortedBy { it.pinyin })
        put(APP_BASE_CITIES, Gson().toJson(sortList))
    }

    fun getBaseCityList(): MutableList<City>? {
        val cityListJson = get(APP_BASE_CITIES, "")
        return if (cityListJson.startsWith("[")) {
            Gson().fromJson<MutableList<City>>(cityListJson)
        } else {
            null
        }
    }

    //缓存备份
    val cityList: List<City> by lazy {
        // Computed once on first access; later setBaseCityList calls do not change this cached
        // list.
        getBaseCityList() ?: emptyList()
    }

    fun saveSelectedCity(selectCity: City) {
        put(APP_SELECTED_CITY, Gson().toJson(selectCity))
    }

    //config 数据
    private const val KEY_CONFIG = "config"

    fun putConfig(jsonStr: String) = put(KEY_CONFIG, jsonStr)

    /**
     * The "{}" default lets getConfigMap parse an object with all fields null before any config is
     * saved.
     */
    fun getConfig(): String = get(KEY_CONFIG, "{}")

    fun getConfigMap(): RespAppConfigEntity {
        val str = getConfig()
        // Parses the whole config JSON on every call, so each getter below sees the latest
        // putConfig value.
        return com.google.gson.Gson().fromJson<RespAppConfigEntity>(str)
    }

    fun getUserSex(): List<ConfigBean> {
        return getConfigMap().user_sex ?: emptyList()
    }

    fun getUserType(): List<ConfigBean> {
        return getConfigMap().user_type ?: emptyList()
    }

    fun getOrgType(): List<ConfigBean> {
        return getConfigMap().org_type ?: emptyList()
    }

    fun getOrgStatus(): List<ConfigBean> {
        return getConfigMap().org_status ?: emptyList()
    }

    fun getTel(): String{
        return getConfigMap().service_phone ?: ""
    }
    //隐私政策
    fun getPrivacyUrl(): String{
        return getConfigMap().privacy_url ?: ""
    }
    //用户服务协议
    fun getProtocolUrl(): String{
        return getConfigMap().protocol_url ?: ""
    }

    fun getAboutUrl(): String{
        return getConfigMap().about_url ?: ""
    }

    fun getOrgManagerUrl(): String{
     return getConfigMap().org_url ?: ""
    }

}
