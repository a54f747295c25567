/*
 * Extensions on Int, Long and Float for money held in hundredths, dp conversion through
 * ResourceUtil, distance labels, and millisecond timestamps.
 */
package com.bradetro.frame.extend

import com.bradetro.frame.utils.ResourceUtil

import java.text.DecimalFormat
import java.text.SimpleDateFormat

fun Int.toCustomMoney2Dot():String{
    return CommonFormat.numTo2dot(this)
}

fun Int.toCustomMoneyPartDot():String{
    // Returns only the fractional part: 12345 gives "45" and 7 gives "07".
    return String.format("%02d", this % 100)
}

fun Int.toCustomMoneyPartInt():String{
    return (this / 100).toString()
}

fun Float.toCustomDp():Int{
    return ResourceUtil.dp2px(this)
}

fun Int.toCustomDp():Int{
    return ResourceUtil.dp2px(this)
}

fun Int.toDistanceKiloMeterUnit(isChinese:Boolean = false):String{
    val df = DecimalFormat("##0.0")
    // The comparison is strictly above 1000, so 1000 stays "1000M" while 1500 gives "1.5KM".
    if(this > 1000){
        return df.format((this / 1000f)).let {
            if(isChinese) "${it}公里" else "${it}KM"
        }
    }
    return toDistanceMeterUnit(isChinese)
}

fun Int.toDistanceMeterUnit(isChinese:Boolean = false):String {
    return if(isChinese) "${this}米"
    else "${this}"+"M"
}

fun Long.toCustomTimeFormatYyyy():String{
    // Formats a millisecond epoch value in the default time zone; a new formatter is built on each
    // call.
    val dataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return dataFormat.format(this)
}

fun Long.toCustomTimeFormat(format:String):String{
    val dataFormat = SimpleDateFormat(format)
    return dataFormat.format(this)
}
