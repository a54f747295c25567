/*
 * Static checks that compare the running device's SDK level with API 17 (Jelly Bean MR1) and API
 * 24 (Nougat).
 */
package com.bradetro.frame.utils;

import android.os.Build;

public class BuildUtils {

    public static boolean isAtLeast17Api(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isAtLeast24Api(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
