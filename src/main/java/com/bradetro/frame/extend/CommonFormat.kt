/*
 * Formats an integer count of hundredths as decimal text, with negatives getting a minus before
 * the formatted absolute value.
 */
package com.bradetro.frame.extend

object CommonFormat {

    fun numTo2dot(num:Int):String{
        if (num < 0) return "-" + numTo2dot(-num)
        val numInt = num/100
        val numDot = String.format("%02d",num % 100)
        return "$numInt.$numDot"
    }

    fun numTo1dot(num:Int):String{
        if (num < 0) return "-" + numTo1dot(-num)
        val numInt = num/100
        // Truncates rather than rounds: 12345 gives "123.4".
        val numDot = (num % 100)/10
        return "$numInt.$numDot"
    }

}
