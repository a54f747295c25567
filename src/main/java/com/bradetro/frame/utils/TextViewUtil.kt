/*
 * Sets one compound drawable on a text view at its intrinsic size. Each setter passes 0 for the
 * other three sides, so it also clears them, and clearDrawImage removes all four.
 */
package com.bradetro.frame.utils

import android.widget.TextView
import androidx.annotation.DrawableRes

object TextViewUtil {

    @JvmStatic
    fun setTextLeftImage(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

    @JvmStatic
    fun setTextTopImage(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0)

    @JvmStatic
    fun setTextRightImage(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)

    @JvmStatic
    fun setTextBottomImage(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res)

    @JvmStatic
    fun clearDrawImage(tv: TextView) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
