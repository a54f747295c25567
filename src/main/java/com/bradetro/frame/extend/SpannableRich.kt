/*
 * Extensions that style occurrences of a literal keyword inside a SpannableString in place and
 * return the same instance for chaining. Each helper quotes the keyword, walks matches with a
 * Matcher, and stops after the first match unless loop is true. An optional ClickableSpan covers
 * the same range. The JvmName makes Java callers reach these functions through SpannableUtilKt.
 */
@file:JvmName("SpannableUtilKt")

package com.bradetro.frame.extend

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

/**@param clickableSpan 是否可点击*/
fun SpannableString.toRichSize(keyword: String,size:Int,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString {
        // An empty or absent keyword leaves the string unchanged, and the contains check skips
        // building a pattern when nothing matches.
        if(this.contains(keyword) && !TextUtils.isEmpty(keyword)){
            try {
                // Quoting makes metacharacters literal, so "1.5" matches only "1.5" and not "1x5".
                val p = Pattern.compile(Pattern.quote(keyword))  //正则表达式
                val m: Matcher = p.matcher(this)
                while (m.find()) {
                    val start = m.start()  //开始位置
                    val end = m.end()    //结束位置
                    this.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.setSpan(AbsoluteSizeSpan(size),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Without loop, only the first occurrence is styled: in "a-b-a" with keyword
                    // "a", only range 0..1 changes.
                    if(!loop){
                        break
                    }
                }
            }catch (e:Exception){

            }
        }
    return this
}

fun SpannableString.toRichBold(keyword: String,isBold:Boolean,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString {
    if(this.contains(keyword) && !TextUtils.isEmpty(keyword)){
        try {
            val p = Pattern.compile(Pattern.quote(keyword))  //正则表达式
            val m: Matcher = p.matcher(this)
            while (m.find()) {
                val start = m.start()  //开始位置
                val end = m.end()    //结束位置
                this.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // When isBold is false, a NORMAL style span is still applied to the match.
                this.setSpan(StyleSpan(if(isBold) Typeface.BOLD else Typeface.NORMAL),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if(!loop){
                    break
                }
            }
        }catch (e:Exception){

        }
    }
    return this
}

/** 空keyword时整段着色 */
fun SpannableString.toRichColor(keyword: String,color:Int,loop:Boolean = false,clickableSpan: ClickableSpan?=null):SpannableString{
    // An empty keyword colors the whole string from 0 to length, and loop and clickableSpan are
    // ignored.
    if(keyword.isEmpty()){
        this.setSpan(ForegroundColorSpan(color),0,this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }else if(this.contains(keyword) && !TextUtils.isEmpty(keyword) ){
        try {
            val p = Pattern.compile(Pattern.quote(keyword))  //正则表达式
            val m: Matcher = p.matcher(this)
            while (m.find()){
                val start: Int = m.start() //开始位置
                val end: Int = m.end() //结束位置
                if (clickableSpan!=null) {
                    this.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // This UnderlineSpan subclass paints the match in the paint's link color and
                    // turns the underline off, so clickable text looks like a link without
                    // underlining.
                    val underlineSpan = object : UnderlineSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ds.linkColor
                            ds.isUnderlineText = false
                        }
                    }
                    // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range inherit
                    // this span.
                    this.setSpan(underlineSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // The color span is added whether or not a ClickableSpan was given.
                this.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if(!loop){
                    break
                }
            }
        }catch (e:Exception){

        }
    }
    return this
}
