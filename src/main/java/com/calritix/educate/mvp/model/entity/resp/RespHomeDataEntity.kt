/*
 * Pairs the home banner list with the category list; SerializedName maps the JSON key index_cate
 * onto categoryList, and neither list is nullable.
 */
package com.calritix.educate.mvp.model.entity.resp

import com.google.gson.annotations.SerializedName
import com.calritix.educate.mvp.model.entity.HomeBannerEntity

data class RespHomeDataEntity(
        @SerializedName("banner") val banner: List<HomeBannerEntity>,
        @SerializedName("index_cate") val categoryList : List<RespCategoryEntity>
)
