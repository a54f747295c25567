// Stand-in for XBanner's BaseBannerInfo: what a banner item gives the banner (image source, title).
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
