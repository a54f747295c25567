/*
 * Reports a double tap by keeping the uptimes of the last two calls in one shared two-slot array;
 * every call from any caller shifts the array and counts as a tap.
 */
package com.bradetro.frame.utils

import android.os.SystemClock

object DoubleClickHelper {

    private val TIME_ARRAY = LongArray(2)

    val isOnDoubleClick: Boolean
        get() {
            //默认的双击间隔设置为1.5秒超时
            return isOnDoubleClick(1500)
        }

    fun isOnDoubleClick(time: Int): Boolean {
        //判断最近两次点击时间比较
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.size - 1)
        TIME_ARRAY[TIME_ARRAY.size - 1] = SystemClock.uptimeMillis()
        return TIME_ARRAY[0] >= SystemClock.uptimeMillis() - time
    }
}
