/*
 * Wraps a preloading full-screen interstitial loader in a small state machine, so callers can
 * either preload quietly or request a show that happens as soon as an ad is ready. The constructor
 * builds the lifecycle listener and the loader at once. Load callbacks, show callbacks and show()
 * all write the shared state field, and loadAndShow switches on it to show a ready ad, wait, or
 * start a new load. The needShow flag links a load request to its result: when set, a finished
 * load shows the ad immediately.
 */
package com.ads.manager.action;

import android.app.Activity;
import android.util.Log;

import com.ads.manager.preload.PreLoadInterstitialFullManager;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public class PreLoadInterstitialFullManagerEx {

    private static final String TAG = "PreLoadInterstitial";

    // 广告代码位ID
    private String mAdUnitId;

    // 加载器
    private PreLoadInterstitialFullManager mPreLoadInterstitialManager;

    // 状态
    private boolean mIsShow = false;
    private boolean mIsLoadFail = false;
    /**
     * Set to true by show() and loadAndShow(), and to false by preLoad(); the load-success
     * callback reads it to choose between showing now and waiting.
     */
    private boolean needShow = false;  // 如果广告load成功是否需要show
    /**
     * Written by the load callback, the show listener and show(); loadAndShow() reads it to decide
     * what to do next.
     */
    private StateEnum state = StateEnum.unknown;
    private Activity mContext;
    /**
     * Counts only show() calls that found a ready loader, and is never decremented.
     */
    private int showCount = 0;

    public PreLoadInterstitialFullManagerEx(Activity activity, String adUnitId) {
        this.mAdUnitId = adUnitId;
        mContext = activity;
        // Runs inside the constructor, so the loader and listener exist before any public method
        // can be called.
        init();
    }

    public void init() {
        initListener();
        initAdLoader();
    }

    // 广告生命周期回调
    private GMInterstitialFullAdListener interstitialListener;

    public void initListener() {
        // 广告生命周期回调，包括：show、被点击等
        interstitialListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                mIsShow = true;
                state = StateEnum.showing;
                Log.d(TAG, "onInterstitialFullShow 插全屏广告show");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialFullShowFail 插全屏广告展示失败");
                // showError falls into loadAndShow's default branch, so the next call starts a
                // fresh load.
                state = StateEnum.showError;
            }

            @Override
            public void onInterstitialFullClick() {
                 Log.d(TAG, "onInterstitialFullClick 插全屏广告click");
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "onInterstitialFullClosed 插全屏广告close");
                // showClose also falls into loadAndShow's default branch, so the next request
                // loads a new ad.
                state = StateEnum.showClose;
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete 插全屏播放完成");
                state = StateEnum.showComplete;
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError 插全屏播放出错");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo 插全屏跳过");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened 插全屏广告onAdOpened");

            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication 插全屏广告onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
            }
        };
    }

    // 显示
    public boolean show() {
        // Set before the readiness check, so that if no ad is ready, the next completed load shows
        // one.
        needShow = true;
        if (mPreLoadInterstitialManager != null && mPreLoadInterstitialManager.isReady()) {
            showCount++;
            // The state is set here rather than left to the SDK callback, so a loadAndShow call in
            // the meantime takes the in-progress branch instead of loading again.
            state = StateEnum.showing;
            mPreLoadInterstitialManager.show(mContext, interstitialListener);
            return true;
        }
        return false;
    }



    // 预加载
    public void preLoad(){
        // Clearing needShow makes the load finish in loadedWaitShow, not in an immediate show; the
        // loader needs no null check because the constructor always builds it.
        needShow = false;
        mPreLoadInterstitialManager.load(mAdUnitId);
    }


    public void loadAndShow() {
        // With a limit of 2, three successful shows leave showCount at 3, and every later call
        // returns here.
        if(showCount > 2) {
            Log.e(TAG, "showCount > 3");
            return;
        }
        if (mPreLoadInterstitialManager != null) {
            switch (state) {
                case cached:
                case loaded:
                case loadedWaitShow:
                    Log.i(TAG, "可以显示");
                    show();
                    return;
                // A pending load or an open ad will move the state on by itself, so nothing is
                // started.
                case loading:
                case showing:
                    Log.i(TAG, "流程中！ state=" + state);
                    break;
                // Covers unknown, loadError, showComplete, showError and showClose: a new load
                // starts with needShow set, so its success shows the ad.
                default:
                    Log.i(TAG, "流程中！ state=" + state);
                    needShow = true;
                    state = StateEnum.loading;
                    mPreLoadInterstitialManager.load(mAdUnitId);
            }
        }
    }

    public enum StateEnum{
        unknown,
        loading,
        loaded,
        loadedWaitShow,
        cached,
        loadError,
        showing,
        showComplete,
        showError,
        showClose
    }

    // 初始化广告加载器
    private void initAdLoader() {
        mPreLoadInterstitialManager = new PreLoadInterstitialFullManager(mContext, mAdUnitId, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                mIsLoadFail = true;
                state = StateEnum.loadError;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                if(needShow) {
                    state = StateEnum.loaded;
                    // If isReady() is still false, show() returns false and the state stays
                    // loaded, so the next loadAndShow call tries show() again.
                    PreLoadInterstitialFullManagerEx.this.show();
                } else {
                    state = StateEnum.loadedWaitShow;
                }

            }

            @Override
            public void onInterstitialFullCached() {
                Log.d(TAG, "onFullVideoCached....缓存成功！");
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
