/*
 * Converts sp and dp values to pixels using the system display metrics from Resources.getSystem(),
 * not those of a given context.
 */
package com.bradetro.frame.utils

import android.content.res.Resources
import android.util.TypedValue

object DpUtil {
    /**
     * <dimen name="xx_10">10.0sp</dimen>
     * <dimen name="xx_10">10.0dp</dimen>
     * sp和dp单位往px的时候，需要特殊的计算
     */
    @JvmStatic
    fun sp2px(spVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spVal,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * <dimen name="xx_15">15.0dp</dimen>
     * dp向px转换要做加0.5的操作
     */
    @JvmStatic
    fun dp2px(dpVal: Float): Int {
        // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating, e.g. 10dp at
        // density 2.75 gives 27.5 and then 28.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            Resources.getSystem().displayMetrics
        ) + 0.5).toInt()
    }
}
