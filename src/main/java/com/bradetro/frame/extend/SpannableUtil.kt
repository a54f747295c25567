/*
 * Exposes the SpannableString styling extensions as JvmStatic methods, so Java can call
 * SpannableUtil.changeRichColor directly; each method only forwards its arguments and returns the
 * same span.
 */
package com.bradetro.frame.extend

import android.text.SpannableString
import android.text.style.ClickableSpan

object SpannableUtil {

    /**
     * Without JvmOverloads, Java callers must pass all five arguments.
     */
    @JvmStatic
    fun changeRichSize(span:SpannableString,keyword: String,size:Int,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString{
        return span.toRichSize(keyword,size,loop,clickableSpan)
    }

    @JvmStatic
    fun changeRichBold(span:SpannableString,keyword: String,isBold:Boolean,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString{
        return span.toRichBold(keyword,isBold,loop,clickableSpan)
    }

    @JvmStatic
    fun changeRichColor(span:SpannableString,keyword: String,color:Int,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString{
        return span.toRichColor(keyword,color,loop,clickableSpan)
    }
}
