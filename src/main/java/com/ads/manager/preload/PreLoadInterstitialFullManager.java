/*
 * Keeps one full-screen interstitial ad at a time. load replaces any earlier ad and loads the new
 * one with the callback fixed at construction. isReady reports whether the current ad can be
 * shown, and show attaches the display listener just before showing. Nothing loads until load is
 * called.
 */
package com.ads.manager.preload;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * 插全屏广告的预加载器：load 加载（结果回调给构造时传入的 callback），isReady 后 show
 */
public class PreLoadInterstitialFullManager {

    private final Activity mActivity;
    private final GMInterstitialFullAdLoadCallback mLoadCallback;
    private GMInterstitialFullAd mAd;

    public PreLoadInterstitialFullManager(Activity activity, String adUnitId, GMInterstitialFullAdLoadCallback callback) {
        mActivity = activity;
        mLoadCallback = callback;
    }

    public void load(String adUnitId) {
        // Destroying first means a new load never leaves the earlier ad alive, and isReady stays
        // false until the new ad finishes loading.
        destroy();
        mAd = new GMInterstitialFullAd(mActivity, adUnitId);
        mAd.loadAd(mLoadCallback);
    }

    public boolean isReady() {
        return mAd != null && mAd.isReady();
    }

    public void show(Activity activity, GMInterstitialFullAdListener listener) {
        if (mAd == null) return;
        mAd.setAdInterstitialFullListener(listener);
        mAd.showAd(activity);
    }

    public void destroy() {
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
    }
}
