/*
 * Initializes the GroMore mediation SDK until it succeeds once: the flag stores the SDK's own
 * success check, so a failed attempt is tried again on the next call.
 */
package com.ads.config;

import android.content.Context;
import android.util.Log;

import com.ads.manager.AppConst;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * GroMore 聚合广告 SDK 的初始化入口（只初始化一次）
 */
public class GMAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) return;
        GMMediationAdSdk.initialize(context);
        sInit = GMMediationAdSdk.isInitSuccess();
        Log.d(AppConst.TAG, "GroMore init: " + sInit);
    }
}
