/*
 * Applies size, bold or colour spans, plus an optional ClickableSpan, to occurrences of a keyword
 * inside a SpannableString, and returns the same instance it was given. The three public functions
 * only forward to private twins that share one shape: an early return when the keyword is absent,
 * a literal regex search, a pair of spans per match, and a stop after the first match unless loop
 * is true. Exceptions thrown during the search are swallowed, so callers get back whatever spans
 * were set before the failure.
 */
package com.bradetro.frame.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

object SpannableUtil {
    /**
     * 改变特定关键字大小
     *
     * @param span           需要改变的 string
     * @param keyword        需要改变的关键字
     * @param size           关键字的大小（sp）
     */
    private fun toRichSize(
        span: SpannableString,
        keyword: String,
        size: Int,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ): SpannableString {
        // An empty keyword is contained in every string, so the isEmpty check is what returns the
        // text unchanged in that case.
        if (!span.contains(keyword) || TextUtils.isEmpty(keyword)) {
            return span
        }
        try {
            // Quoting makes regex metacharacters literal, e.g. keyword "1.5" matches only "1.5"
            // and not "125".
            val p: Pattern = Pattern.compile(Pattern.quote(keyword))
            val m: Matcher = p.matcher(span)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The one-argument AbsoluteSizeSpan takes size as pixels.
                span.setSpan(
                    AbsoluteSizeSpan(size),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // With loop false only the first match is styled, e.g. "ab" in "ab ab" marks only
                // 0..2; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                // span.
                if (!loop) {
                    break
                }
            }
        } catch (e: Exception) {
        }
        return span
    }

    private fun toRichBold(
        span: SpannableString,
        keyword: String,
        isBold: Boolean,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ): SpannableString {
        if (!span.contains(keyword) || TextUtils.isEmpty(keyword)) {
            return span
        }
        try {
            val p: Pattern = Pattern.compile(Pattern.quote(keyword))
            val m: Matcher = p.matcher(span)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(
                    StyleSpan(if (isBold) Typeface.BOLD else Typeface.NORMAL),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (!loop) {
                    break
                }
            }
        } catch (e: Exception) {
        }
        return span
    }

    /**
     * 改变特定关键字颜色
     *
     * @param span           需要改变的 SpannableString
     * @param keyword        需要改变的关键字
     * @param color          关键字的颜色
     */
    private fun toRichColor(
        span: SpannableString,
        keyword: String,
        color: Int,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ): SpannableString {
        // Unlike size and bold, an empty keyword colours the whole text, and clickableSpan is
        // ignored on this path.
        if (keyword.isEmpty()) {
            span.setSpan(
                ForegroundColorSpan(color),
                0,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            if (!span.contains(keyword) || TextUtils.isEmpty(keyword)) {
                return span
            }
            try {
                val p: Pattern = Pattern.compile(Pattern.quote(keyword))
                val m: Matcher = p.matcher(span)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (!loop) {
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
        return span
    }

    @JvmStatic
    fun changeRichSize(
        span: SpannableString,
        keyword: String,
        size: Int,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ) = toRichSize(span, keyword, size, loop, clickableSpan)

    @JvmStatic
    fun changeRichBold(
        span: SpannableString,
        keyword: String,
        isBold: Boolean,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ) = toRichBold(span, keyword, isBold, loop, clickableSpan)

    @JvmStatic
    fun changeRichColor(
        span: SpannableString,
        keyword: String,
        color: Int,
        loop: Boolean = false,
        clickableSpan: ClickableSpan? = null
    ) = toRichColor(span, keyword, color, loop, clickableSpan)
}
