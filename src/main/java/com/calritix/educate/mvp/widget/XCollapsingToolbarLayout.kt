/*
 * CollapsingToolbarLayout that records whether its scrims are shown and tells one registered
 * listener each time that state changes.
 */
package com.calritix.educate.mvp.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 可监听渐变遮罩显示状态的 CollapsingToolbarLayout
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollapsingToolbarLayout(context, attrs) {

    var mScrimsShown = false
        private set

    private var listener: OnScrimsListener? = null

    fun setOnScrimsListener(listener: OnScrimsListener) {
        this.listener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // A call with an unchanged value still reaches super but not the listener; only a
        // transition such as false to true notifies it. Registering a new listener replaces the
        // old one.
        if (mScrimsShown != shown) {
            mScrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }

    interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }
}
