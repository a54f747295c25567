/*
 * Gson fills hotCities from the "hot" key and baseCities from "all", using the city picker
 * library's model types.
 */
package com.calritix.educate.mvp.model.entity.resp

import com.google.gson.annotations.SerializedName
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity

data class RespCityDataEntity(
    @SerializedName("hot")
    var hotCities: List<HotCity> = ArrayList(),
    @SerializedName("all")
    var baseCities: List<City> = ArrayList()
)
