/*
 * Holds two public string constants that other classes read by class name.
 */
package com.ads.manager;

public class AppConst {

    public static final String TAG = "TTMediationSDK";
    public static final String TAG_PRE = "TMediationSDK_DEMO_";
}
