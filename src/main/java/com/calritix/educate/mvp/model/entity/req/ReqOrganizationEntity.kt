/*
 * Gson-mapped query by location, category, keywords and sort type; each field defaults to an empty
 * string, and categoryId and sortType serialize as cate_id and sort_type.
 */
package com.calritix.educate.mvp.model.entity.req

import com.bradetro.frame.bean.BasePageBean
import com.google.gson.annotations.SerializedName

data class ReqOrganizationEntity(
    //纬度
    @SerializedName(value = "lat")
    var lat: String = "",
    //经度
    @SerializedName(value = "lng")
    var lng: String = "",
    //分类ID
    @SerializedName(value = "cate_id")
    var categoryId: String = "",
    //关键词
    @SerializedName(value = "keywords")
    var keywords: String = "",
    //排序类型
    @SerializedName(value = "sort_type")
    var sortType: String = ""
) : BasePageBean()
