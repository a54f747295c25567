/*
 * Thin wrapper around a preloading interstitial loader that allows a single show per instance and
 * uses toasts to report load and show problems. The caller must call init() after the constructor
 * to build the listener and the loader. show() is then gated by two flags set from callbacks: a
 * load failure or an earlier show blocks every later call.
 */
package com.ads.manager.action;

import android.app.Activity;
import android.util.Log;

import com.ads.manager.preload.PreLoadInterstitialManager;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

public class PreLoadInterstitialManagerEx {

    private static final String TAG = "PreLoadInterstitial";

    // 广告代码位ID
    private String mAdUnitId;

    // 加载器
    private PreLoadInterstitialManager mPreLoadInterstitialManager;

    // 状态
    private boolean mIsShow;
    /**
     * Neither flag is ever reset, so once either becomes true, show() only shows a toast for the
     * rest of this object's life.
     */
    private boolean mIsLoadFail;

    private Activity mContext;

    public PreLoadInterstitialManagerEx(Activity activity, String adUnitId) {
        this.mAdUnitId = adUnitId;
        // init() is not called here; until it is, the loader is null and show() does nothing.
        mContext = activity;
    }

    public void init() {
        initListener();
        initAdLoader();
    }

    // 广告生命周期回调
    private GMInterstitialAdListener interstitialListener;

    public void initListener() {
        // 广告生命周期回调，包括：show、被点击等
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                // mIsShow is set in the show callback, not in show(), so a show that never reaches
                // this callback does not block later calls.
                mIsShow = true;
                 Log.d(TAG, "onInterstitialShow");
            }
            @Override
            public void onInterstitialShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialShowFail");
            }

            @Override
            public void onInterstitialAdClick() {
                 Log.d(TAG, "onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                 Log.d(TAG, "onInterstitialClosed");
            }

            @Override
            public void onAdOpened() {
                 Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                 Log.d(TAG, "onAdLeftApplication");
            }

        };
    }

    // 显示
    public void show() {
        // The load failure is checked first, so its message wins when both flags are set.
        if (mIsLoadFail) {
            TToast.show(mContext, "预缓存失败，请退出页面重新进入");
            return;
        } else if (mIsShow) {
            TToast.show(mContext, "已经展示过了，请退出页面重新进入");
            return;
        }
        // If no ad is ready yet, the method returns without any message.
        if (mPreLoadInterstitialManager != null && mPreLoadInterstitialManager.isReady()) {
            mPreLoadInterstitialManager.show(mContext, interstitialListener);
        }
    }

    // 初始化广告加载器
    private void initAdLoader() {
        mPreLoadInterstitialManager = new PreLoadInterstitialManager(mContext, mAdUnitId, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // This blocks all later show() calls, because nothing in this class triggers
                // another load.
                mIsLoadFail = true;
                TToast.show(mContext, "广告加载失败");
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onInterstitialLoad() {
                TToast.show(mContext, "广告加载成功");
                Log.e(TAG, "load interaction ad success ! ");
            }
        });
    }

    // 资源消耗，释放
    public void onDestroy() {
        if (mPreLoadInterstitialManager != null) {
            mPreLoadInterstitialManager.destroy();
        }
    }

}
