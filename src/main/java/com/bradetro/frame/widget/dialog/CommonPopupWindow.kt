/*
 * Shows a centered confirm dialog built on BasePopupWindow, with a dimmed backdrop, scale-in and
 * scale-out animations, and fluent setters for the title, body and two buttons. The setters write
 * straight into the view binding created in init and return this for chaining. The isSingleStyle
 * flag set by setSingleButtonStyle gates setRightButtonText, so the order of calls between those
 * two matters.
 */
package com.bradetro.frame.widget.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.View

import com.bradetro.common.view.R
import com.bradetro.common.view.databinding.CommonCustomDialogLayoutBinding
import com.bradetro.frame.utils.ResourceUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CommonPopupWindow : BasePopupWindow {
    constructor(context: Context?) : super(context)

    private var isSingleStyle = false

    /**
     * Bound in init to the view inflated from common_custom_dialog_layout, which also becomes the
     * content view.
     */
    var binding: CommonCustomDialogLayoutBinding

    init {
        binding = CommonCustomDialogLayoutBinding.bind(
            createPopupById(
                R.layout.common_custom_dialog_layout
            )
        )
        contentView = binding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The back key and outside taps are disabled by default; setOutSideDismissAndBackPress
        // turns both back on together.
        setBackgroundColor(ResourceUtil.getColor(context, R.color.black_transparent_60))
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimationHelper.asAnimator().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimationHelper.asAnimator().withScale(ScaleConfig.CENTER).toDismiss()
    }

    fun setTitleText(textValue: String): CommonPopupWindow {
        binding.titleText.text = textValue
        return this
    }

    fun setContentText(textValue: String): CommonPopupWindow {
        binding.contentText.text = textValue
        return this
    }

    /**
     * Only the cancel button is hidden; the done button stays visible in both styles.
     */
    fun setSingleButtonStyle(isSingle: Boolean): CommonPopupWindow {
        isSingleStyle = isSingle
        if (isSingle) {
            binding.actionCancel.visibility = View.GONE
        } else {
            binding.actionCancel.visibility = View.VISIBLE
        }
        return this
    }

    fun setLeftButtonText(textValue: String): CommonPopupWindow {
        binding.actionCancel.text = textValue
        return this
    }

    fun setRightButtonText(textValue: String): CommonPopupWindow {
        // Once single style is on, right-button text is ignored, e.g. setSingleButtonStyle(true)
        // followed by setRightButtonText("OK") keeps the old label.
        if (isSingleStyle) {
            return this
        }
        binding.actionDone.text = textValue
        return this
    }

    /**
     * Replaces the button's listener without dismissing the popup, unlike the two-argument
     * overload below.
     */
    fun setLeftClickListener(clickListener: View.OnClickListener): CommonPopupWindow {
        binding.actionCancel.setOnClickListener(clickListener)
        return this
    }

    fun setRightClickListener(clickListener: View.OnClickListener): CommonPopupWindow {
        binding.actionDone.setOnClickListener(clickListener)
        return this
    }

    fun setLeftClickListener(
        str: String?, clickListener: View.OnClickListener?
    ): CommonPopupWindow {
        // A null or empty label falls back to the cancel_text string resource.
        binding.actionCancel.text = if (str.isNullOrEmpty()) ResourceUtil.getString(
            context, R.string.cancel_text
        ) else str
        // The popup is dismissed before the caller's listener runs, and a null listener still
        // dismisses.
        binding.actionCancel.setOnClickListener {
            this.dismiss()
            clickListener?.onClick(it)
        }
        return this
    }

    fun setRightClickListener(
        str: String?, clickListener: View.OnClickListener?
    ): CommonPopupWindow {
        binding.actionDone.text = if (str.isNullOrEmpty()) ResourceUtil.getString(
            context, R.string.confirm_text
        ) else str
        binding.actionDone.setOnClickListener {
            this.dismiss()
            clickListener?.onClick(it)
        }
        return this
    }

    fun setOutSideDismissAndBackPress(dismissEnable: Boolean): CommonPopupWindow {
        setBackPressEnable(dismissEnable)
        setOutSideDismiss(dismissEnable)
        return this
    }
}
