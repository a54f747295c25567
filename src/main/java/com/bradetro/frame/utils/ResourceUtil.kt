/*
 * Static helpers for pixel conversion and resource lookup; @JvmStatic lets Java call them without
 * the INSTANCE reference.
 */
package com.bradetro.frame.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun getColor(context: Context?, @ColorRes resId: Int): Int = ContextCompat.getColor(context!!, resId)

    @JvmStatic
    fun getString(context: Context?, @StringRes resId: Int): String = context!!.getString(resId)
}
