package com.bradetro.frame.extend

object CommonFormat {

    fun numTo2dot(num:Int):String{
        val numInt = num/100
        val numDot = String.format("%02d",num % 100)
        return "$numInt.$numDot"
    }

    fun numTo1dot(num:Int):String{
        val numInt = num/100
        val numDot = (num % 100)/10
        return "$numInt.$numDot"
    }

}
