// Stand-in for GroMore's GMInterstitialFullAd: an ad slot that never fills - loads fail with "no ad", isReady is
// false, showAd reports a show failure.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike GroMore, no ad is fetched. A no-ad failure is posted to the main looper, so it
     * arrives after loadAd returns.
     */
    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        String why = GMMediationAdSdk.isInitSuccess() ? "no ad for " + adUnitId : "sdk not initialized";
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, why)));
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener != null) listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "ad not ready"));
    }

    public void destroy() {
        listener = null;
    }
}
