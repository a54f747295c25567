/*
 * Maps a banner item from JSON through Gson field names and gives its cover image and title to the
 * banner library through BaseBannerInfo.
 */
package com.calritix.educate.mvp.model.entity

import com.google.gson.annotations.SerializedName
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class HomeBannerEntity(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var bannerTitle: String = "",
    @SerializedName("cover") var imageUrl: String? = null, //图片地址,
    @SerializedName("url") var url: String = "",           //图片跳转地址 没有时留空
    @SerializedName("org_id") var orgId: String = ""   // 机构id或视频id
) : BaseBannerInfo {

    /**
     * The result is nullable because a missing cover leaves imageUrl null.
     */
    override fun getXBannerUrl(): String? {
        return imageUrl
    }

    override fun getXBannerTitle(): String {
        return bannerTitle
    }
}
