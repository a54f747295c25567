/*
 * Full-size placeholder page that stacks an image, a tip and a retry button, centred vertically.
 * showBlank and hideBlank toggle its own visibility, and the caller sets the image and the retry
 * click.
 */
package com.bradetro.frame.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 空白页：图片、提示、重试按钮
 */
class BlankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val imageView = ImageView(context)
    val tipView = TextView(context)
    val retryButton = Button(context).apply { text = "重试" }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The opaque white background and the clickable flag let it cover the content below and
        // consume taps so they do not reach the hidden views.
        setBackgroundColor(0xFFFFFFFF.toInt())
        isClickable = true
        addView(imageView)
        addView(tipView)
        addView(retryButton)
    }

    fun showBlank(tip: String?, isShowRetry: Boolean) {
        tipView.text = tip ?: ""
        // Uses GONE rather than INVISIBLE, so a hidden retry button takes no room.
        retryButton.visibility = if (isShowRetry) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    fun hideBlank() {
        visibility = View.GONE
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setOnReTryClickListener(listener: View.OnClickListener) {
        retryButton.setOnClickListener(listener)
    }
}
