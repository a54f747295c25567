/*
 * Adapts a single banner image URL to the XBanner BaseBannerInfo interface.
 */
package com.calritix.educate.mvp.model.entity

import com.google.gson.annotations.SerializedName
import com.stx.xhb.androidx.entity.BaseBannerInfo

data class SimpleBannerEntity(
    @SerializedName("url")
    private var url: String? = null
) : BaseBannerInfo {

    /**
     * A null url yields an empty string, never null.
     */
    override fun getXBannerUrl(): Any {
        return url ?: ""
    }

    /**
     * Banners here carry no title.
     */
    override fun getXBannerTitle(): String {
        return ""
    }

}
