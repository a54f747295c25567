/*
 * Carries one video listing's display data as a Parcelable, so it can be put into Intents or
 * Bundles.
 */
package com.calritix.educate.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Plain class, not a data class, so equality is by reference; thumb and logo are Int values.
 */
@Parcelize
class VideoEntity(
    var thumb: Int? = null,
    // 视频名称
    var name: String? = null,
    // 发布人logo
    var logo: Int? = null,
    // 发布人姓名
    var content: String? = null,
    // 视频资源
    var path: String? = null,
    // 视频地址
    val address: String? = null,
    // 距离当前位置
    val distance: Int? = 0,
    // 视频标签
    var tags: MutableList<String>? = mutableListOf()
) : Parcelable
