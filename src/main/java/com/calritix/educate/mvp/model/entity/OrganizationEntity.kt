/*
 * Holds one organization parsed by Gson from JSON and passes it between Android components through
 * Parcelable code generated by Parcelize.
 */
package com.calritix.educate.mvp.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calritix.educate.mvp.model.entity.resp.Cate
import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName map to JSON keys equal to their property names; distance, lat and
 * lng stay strings, and hasCollected defaults to false.
 */
@Parcelize
data class OrganizationEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("org_name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("dist")
    var distance: String,
    // 标签
    var tags: MutableList<String>? = mutableListOf(),
    // 头像
    val avatar: String?,
    // 发布的需求集合
    val cates: MutableList<Cate>?,
    val intro: String?,
    // 纬度
    @SerializedName("lat")
    val lat: String?,
    // 经度
    @SerializedName("lng")
    val lng: String?,
    // 是否已收藏
    @SerializedName("has_collected")
    var hasCollected: Boolean = false
) : Parcelable
