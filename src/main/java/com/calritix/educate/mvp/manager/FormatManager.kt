/*
 * Formats dates and epoch-millisecond values as strings, building a new SimpleDateFormat with the
 * default locale and time zone on each call.
 */
package com.calritix.educate.mvp.manager

import java.text.SimpleDateFormat
import java.util.Date

object FormatManager {

    /**
     * 获取标准的日期格式为：2019-03-09
     */
    fun getDateFormat(date: Date?) : String{
        // A null Date formats the current time.
        return SimpleDateFormat("yyyy-MM-dd").format(date?: Date())
    }

    fun getDateFormat(date: Long?) : String{
        // A null Long formats as 0 ms, the epoch, so in a UTC-5 zone the result is 1969-12-31.
        return SimpleDateFormat("yyyy-MM-dd").format(date?: 0L)
    }
    /**
     * 获取标准的日期格式为：2019-03-09 14:40
     */
    fun getDateFormatFull(date: Date?) : String{
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date?: Date())
    }

    /**
     * 获取标准的日期格式为：03-09 14:40
     */
    fun getDateFormatMsg(date: Long? ) : String{
        // A null value also formats the epoch here, for example 01-01 00:00 in UTC.
        return SimpleDateFormat("MM-dd HH:mm").format(date?: 0L)
    }
}
