/*
 * Holds a single interstitial ad whose load starts in the constructor and reports to the given
 * callback; isReady and show act on that ad. After destroy the field is null, so isReady stays
 * false and show does nothing, and this object cannot load again.
 */
package com.ads.manager.preload;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * 插屏广告的预加载器：构造时即开始加载（结果回调给 callback），isReady 后 show
 */
public class PreLoadInterstitialManager {

    private GMInterstitialAd mAd;

    public PreLoadInterstitialManager(Activity activity, String adUnitId, GMInterstitialAdLoadCallback callback) {
        mAd = new GMInterstitialAd(activity, adUnitId);
        mAd.loadAd(callback);
    }

    public boolean isReady() {
        return mAd != null && mAd.isReady();
    }

    public void show(Activity activity, GMInterstitialAdListener listener) {
        if (mAd == null) return;
        mAd.setAdInterstitialListener(listener);
        mAd.showAd(activity);
    }

    public void destroy() {
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
    }
}
