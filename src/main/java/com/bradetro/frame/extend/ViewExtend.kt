/*
 * View and TextView extensions that replace a view's background with a rounded GradientDrawable,
 * toggle visibility, read strings, and pass compound-drawable changes to TextViewUtil. Radii and
 * stroke widths are given in dp and converted with toCustomDp. The overloads without a color
 * argument keep the current fill only when the background is a ColorDrawable; any other background
 * is dropped.
 */
package com.bradetro.frame.extend

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.bradetro.frame.utils.TextViewUtil

fun View.setCorner(radiusDp: Float) {
    val gd = GradientDrawable()
    val bgColor =
        if (background is ColorDrawable) (background as ColorDrawable).color else 0
    // A color of 0, either transparent or from a non-ColorDrawable background, leaves the new
    // drawable with no fill set.
    if (bgColor != 0) gd.setColor(bgColor)
    gd.cornerRadius = radiusDp.toCustomDp().toFloat()
    background = gd
}

fun View.setCorner(radiusDp: FloatArray) {
    val gd = GradientDrawable()
    val bgColor =
        if (background is ColorDrawable) (background as ColorDrawable).color else 0
    if (bgColor != 0) gd.setColor(bgColor)
    // GradientDrawable expects eight values, an x/y pair per corner in the order top-left,
    // top-right, bottom-right, bottom-left.
    gd.cornerRadii = radiusDp.map { it.toCustomDp().toFloat() }.toFloatArray()
    background = gd
}

fun View.setCorner(topLeft:Float,topRight:Float,bottomLeft:Float,bottomRight:Float) {
    val gd = GradientDrawable()
    val bgColor =
        if (background is ColorDrawable) (background as ColorDrawable).color else 0
    if (bgColor != 0) gd.setColor(bgColor)
    // Each corner's dp value fills both its x and y radius, and the array follows the drawable's
    // order, with bottom-right placed before bottom-left, unlike the parameter order.
    gd.cornerRadii = floatArrayOf(topLeft.toCustomDp().toFloat(),topLeft.toCustomDp().toFloat(),
        topRight.toCustomDp().toFloat(),topRight.toCustomDp().toFloat(),
        bottomRight.toCustomDp().toFloat(),bottomRight.toCustomDp().toFloat(),
        bottomLeft.toCustomDp().toFloat(),bottomLeft.toCustomDp().toFloat())
    background = gd
}

/**
 * bgColor is a color resource id resolved against the view's context, not an ARGB value.
 */
fun View.setCorner(@ColorRes bgColor: Int,radiusDp: Float) {
    val gd = GradientDrawable()
    gd.setColor(ContextCompat.getColor(context,bgColor))
    gd.cornerRadius = radiusDp.toCustomDp().toFloat()
    background = gd
}

fun View.setCorner(@ColorRes strokeColor: Int,@ColorRes fillColor:Int,strokeWidthDp:Float,roundRadiusDp:Float) {
    val gd = GradientDrawable()
    gd.setColor(ContextCompat.getColor(context,fillColor))
    gd.cornerRadius = roundRadiusDp.toCustomDp().toFloat()
    // setStroke takes an integer pixel width, so the dp value is converted to an Int.
    gd.setStroke(strokeWidthDp.toCustomDp(),ContextCompat.getColor(context,strokeColor))
    background = gd
}

fun View.getString(@StringRes resId:Int):String{
    return context.getString(resId)
}

fun View.visibleEnable(isVisible:Boolean){
    // Passing false uses GONE, so the hidden view also gives up its layout space.
    visibility = if(isVisible) View.VISIBLE else View.GONE
}

fun TextView.setCustomImageNone(){
    TextViewUtil.clearDrawImage(this)
}

fun TextView.setCustomRightImage(@DrawableRes iconRes:Int){
    TextViewUtil.setTextRightImage(this,iconRes)
}

fun TextView.setCustomLeftImage(@DrawableRes iconRes:Int){
    TextViewUtil.setTextLeftImage(this,iconRes)
}

fun TextView.setCustomTopImage(@DrawableRes iconRes:Int){
    TextViewUtil.setTextTopImage(this,iconRes)
}

fun TextView.setCustomBottomImage(@DrawableRes iconRes:Int){
    TextViewUtil.setTextBottomImage(this,iconRes)
}
