/*
 * Builds a non-cancelable bottom sheet showing a title and a subtitle, with rounded top corners on
 * its root layout and a close icon as the only dismiss control offered to the user.
 */
package com.bradetro.frame.widget.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.bradetro.common.view.R
import com.bradetro.common.view.databinding.CommonDialogSheet2BottomBinding
import com.bradetro.frame.utils.ResourceUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommonBottom2Dialog(context: Context, val title: String, val subTitle: String) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * Inflated lazily on first use, which happens in init just before setContentView needs its
     * root.
     */
    private val binding by lazy { CommonDialogSheet2BottomBinding.inflate(layoutInflater) }

    init {
        // Touches outside and the back key are both blocked, so only the close icon or a dismiss()
        // call ends the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setContentView(binding.root)
        binding.layoutRoot.setCorner(21f, 21f, 0f, 0f)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSheetTitle.text = title
        binding.tvSheetSubTitle.text = subTitle
    }

    /**
     * Declared as a member extension, so it can be called only inside this dialog.
     */
    fun ViewGroup.setCorner(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        val gd = GradientDrawable()
        // Only a plain ColorDrawable fill is carried over; any other background is replaced by the
        // new drawable, and a colour of 0 leaves it unfilled.
        val bgColor = when (this.background) {
            is ColorDrawable -> (this.background as ColorDrawable).color
            else -> 0
        }
        if (bgColor != 0) {
            gd.setColor(bgColor)
        }
        gd.setCornerRadii(
            floatArrayOf(
                ResourceUtil.dp2px(topLeft).toFloat(),
                ResourceUtil.dp2px(topLeft).toFloat(),
                ResourceUtil.dp2px(topRight).toFloat(),
                ResourceUtil.dp2px(topRight).toFloat(),
                ResourceUtil.dp2px(bottomLeft).toFloat(),
                ResourceUtil.dp2px(bottomLeft).toFloat(),
                ResourceUtil.dp2px(bottomRight).toFloat(),
                ResourceUtil.dp2px(bottomRight).toFloat(),
            )
        )
        this.background = gd
    }
}
