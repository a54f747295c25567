/*
 * Dialog with a spinner and a message side by side, because LinearLayout is horizontal by default;
 * show(msg) sets the text before showing, so a reused dialog updates its message.
 */
package com.bradetro.frame.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中对话框
 */
class LoadingProgressDialog(context: Context) : Dialog(context) {

    private val msgView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(msgView)
        })
    }

    fun show(msg: String) {
        msgView.text = msg
        show()
    }
}
