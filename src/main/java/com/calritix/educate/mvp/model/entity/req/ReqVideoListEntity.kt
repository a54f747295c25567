/*
 * Extends BasePageBean with latitude, longitude and city strings, each empty by default and
 * serialized by Gson under the same names.
 */
package com.calritix.educate.mvp.model.entity.req

import com.bradetro.frame.bean.BasePageBean
import com.google.gson.annotations.SerializedName

data class ReqVideoListEntity(
    @SerializedName(value = "lat")
    var lat: String = "",
    @SerializedName(value = "lng")
    var lng: String = "",
    @SerializedName(value = "city")
    var city: String = "",
) : BasePageBean()
