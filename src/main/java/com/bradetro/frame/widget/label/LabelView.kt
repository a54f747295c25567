/*
 * Builds a horizontal two-part row, with a tip TextView on the left and a content TextView on the
 * right, both taken from an inflated binding. The init block reads the XML attributes once to set
 * texts, sizes, colors, visibility, line limits, drawables and layout weights, and then fills in
 * both texts. The later setters change the same two TextViews directly, so calls made at runtime
 * override the XML setup. The HTML flag read at inflation is kept in a field and is consulted only
 * by setLabTip.
 */
package com.bradetro.frame.widget.label

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradetro.common.view.R
import com.bradetro.common.view.databinding.WidgetLabelBinding
import com.bradetro.frame.utils.DpUtil
import com.bradetro.frame.utils.TextViewUtil

class LabelView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is lazy, but its first access in init inflates the layout into this view, so both
     * TextViews exist before any attribute is applied.
     */
    private val bind by lazy { WidgetLabelBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * These hold the texts read from XML; getString returns null for an absent attribute, which is
     * turned into empty text at the end of init.
     */
    private var tipStr: String? = ""
    private var contentStr: String? = ""
    /**
     * Set only from the labTipHtml attribute; it decides whether setLabTip parses its argument as
     * HTML.
     */
    private var labTipHtml = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (attrs != null) {
            // Only views created from XML get styled here; a view built in code keeps the layout's
            // defaults apart from orientation and gravity.
            var typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelView)
            tipStr = typedArray.getString(R.styleable.LabelView_labTip)
            contentStr = typedArray.getString(R.styleable.LabelView_labContent)

            // isStretch only right-aligns the content text; the weights are set separately further
            // down.
            if (typedArray.getBoolean(R.styleable.LabelView_isStretch, false)) {
                bind.tvLabelContent.gravity = Gravity.END
            }
            if (typedArray.getBoolean(R.styleable.LabelView_labContentSingleLine, false)) {
                bind.tvLabelContent.setSingleLine()
                bind.tvLabelContent.ellipsize = TextUtils.TruncateAt.END
            } else {
                bind.tvLabelContent.setSingleLine(false)
            }
            // 标签控制文字最大行数
            if (typedArray.hasValue(R.styleable.LabelView_labTipLineMax)) {
                // hasValue guards this read, so the default of 1 is never used.
                var lineNum = typedArray.getInt(R.styleable.LabelView_labTipLineMax, 1)
                bind.tvLabelTip.maxLines = lineNum
                bind.tvLabelTip.ellipsize = TextUtils.TruncateAt.END
            }

            // A value of -1 marks a missing drawable resource; a present one is drawn to the right
            // of the content, with 12dp of padding.
            if (typedArray.getResourceId(R.styleable.LabelView_labContentImage, -1) != -1) {
                TextViewUtil.setTextRightImage(bind.tvLabelContent, typedArray.getResourceId(R.styleable.LabelView_labContentImage, -1))
                bind.tvLabelContent.compoundDrawablePadding = DpUtil.dp2px(12f)
            }
            if (typedArray.getResourceId(R.styleable.LabelView_labTipImage, -1) != -1) {
                TextViewUtil.setTextLeftImage(bind.tvLabelTip, typedArray.getResourceId(R.styleable.LabelView_labTipImage, -1))
                bind.tvLabelTip.compoundDrawablePadding = DpUtil.dp2px(12f)
            }
            if (typedArray.hasValue(R.styleable.LabelView_labContentTextSize)) {
                // getDimension already returns pixels, converted from sp or dp, so the size must
                // be applied as COMPLEX_UNIT_PX to avoid scaling it twice.
                bind.tvLabelContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.LabelView_labContentTextSize, 14f))
            }
            if (typedArray.hasValue(R.styleable.LabelView_labTipTextSize)) {
                bind.tvLabelTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.LabelView_labTipTextSize, 14f))
            }
            if (typedArray.hasValue(R.styleable.LabelView_labContentTextColor)) {
                bind.tvLabelContent.setTextColor(typedArray.getColor(R.styleable.LabelView_labContentTextColor,
                        0x212121))
            }
            if (typedArray.hasValue(R.styleable.LabelView_labTipGone)) {
                if (typedArray.getBoolean(R.styleable.LabelView_labTipGone, true)) {
                    bind.tvLabelTip.visibility = View.GONE
                    // Hiding the tip also sets the content's left margin to zero, so no gap
                    // remains before the content.
                    var lp = bind.tvLabelContent.layoutParams as LayoutParams
                    lp.leftMargin = 0
                    bind.tvLabelContent.layoutParams = lp
                } else {
                    bind.tvLabelTip.visibility = View.VISIBLE
                }
            }
            if (typedArray.hasValue(R.styleable.LabelView_labTipSingleLine)) {
                if (typedArray.getBoolean(R.styleable.LabelView_labTipSingleLine, false)) {
                    bind.tvLabelTip.setSingleLine()
                } else {
                    bind.tvLabelTip.setSingleLine(false)
                }
            }
            if (typedArray.hasValue(R.styleable.LabelView_labTipHtml)) {
                labTipHtml = typedArray.getBoolean(R.styleable.LabelView_labTipHtml, false)
            }
            if (typedArray.hasValue(R.styleable.LabelView_labTipTextColor)) {
                bind.tvLabelTip.setTextColor(typedArray.getColor(R.styleable.LabelView_labTipTextColor,
                        0x999999))
            }
            // The tip's weight and its 16dp right margin are applied only when labTipWeight is
            // given; otherwise the tip keeps the layout's own params.
            var tipLp = bind.tvLabelTip.layoutParams as LayoutParams
            if (typedArray.hasValue(R.styleable.LabelView_labTipWeight)) {
                tipLp.weight = typedArray.getFloat(R.styleable.LabelView_labTipWeight, 0.38f)
                tipLp.rightMargin = DpUtil.dp2px(16f)
                bind.tvLabelTip.layoutParams = tipLp
            }
            // Wrap mode drops the weight, so the content takes only the width of its text.
            // Otherwise the row's spare width is shared by weight: for example, a tip weight of
            // 0.38 and a content weight of 0.62 split 100px of spare width into about 38px and
            // 62px.
            if (typedArray.getBoolean(R.styleable.LabelView_labContentOnlyWrap, false)) {
                var contentLp = bind.tvLabelContent.layoutParams as LayoutParams
                contentLp.weight = 0f
                contentLp.width = LayoutParams.WRAP_CONTENT
                bind.tvLabelContent.layoutParams = contentLp
            } else {
                var contentLp = bind.tvLabelContent.layoutParams as LayoutParams
                contentLp.weight = typedArray.getFloat(R.styleable.LabelView_labContentWeight, 0.62f)
                bind.tvLabelContent.layoutParams = contentLp
            }
            if (typedArray.hasValue(R.styleable.LabelView_labContentGone)) {
                if (typedArray.getBoolean(R.styleable.LabelView_labContentGone, false)) {
                    bind.tvLabelContent.visibility = View.GONE
                } else {
                    bind.tvLabelContent.visibility = View.VISIBLE
                }
            }
            // The typed array is recycled after the last read and must not be used afterwards.
            typedArray.recycle()
        }

        // The tip text is set as plain text here, even when labTipHtml is set.
        bind.tvLabelTip.text = tipStr ?: ""
        bind.tvLabelContent.text = contentStr ?: ""
    }

    /**
     * Sets both texts as plain strings, bypassing the HTML flag.
     */
    fun setContent(tip: String, content: String) {
        bind.tvLabelTip.text = tip
        bind.tvLabelContent.text = content
    }

    fun setLabContent(str: String) {
        bind.tvLabelContent.text = str
    }

    /**
     * Exposes the inner TextViews so callers can style them beyond what these setters cover.
     */
    val tipText: TextView get() = bind.tvLabelTip
    val contentText: TextView get() = bind.tvLabelContent

    fun setLabTip(str: String) {
        // With the flag on, tags in str are turned into styled spans.
        if (labTipHtml) {
            bind.tvLabelTip.text = Html.fromHtml(str)
        } else {
            bind.tvLabelTip.text = str
        }
    }

    fun setLabTipTextColor(color: Int) {
        bind.tvLabelTip.setTextColor(color)
    }

    fun setLabContentTextColor(color: Int) {
        bind.tvLabelContent.setTextColor(color)
    }

    fun setLabContentGone(isGone: Boolean) {
        if (isGone) {
            bind.tvLabelContent.visibility = View.GONE
        } else {
            bind.tvLabelContent.visibility = View.VISIBLE
        }
    }

    /**
     * Has the same effect as the labTipGone attribute; showing the tip again does not restore the
     * content's left margin.
     */
    fun setLabTipGone(isGone: Boolean) {
        if (isGone) {
            bind.tvLabelTip.visibility = View.GONE
            var lp = bind.tvLabelContent.layoutParams as LayoutParams
            lp.leftMargin = 0
            bind.tvLabelContent.layoutParams = lp
        } else {
            bind.tvLabelTip.visibility = View.VISIBLE
        }
    }

    fun isContentEmpty(): Boolean {
        // Returns true when the content text is empty or contains only whitespace.
        return bind.tvLabelContent.text.isNullOrBlank()
    }

    /**
     * Spare width is split by weight: the defaults give the tip 80% and the content 20%, with the
     * content aligned to the end.
     */
    fun setStretch(leftWeight: Float = 0.8f, rightWeight: Float = 0.2f, gravity: Int = Gravity.END) {
        bind.tvLabelContent.gravity = gravity
        var lpRight = bind.tvLabelContent.layoutParams as LayoutParams
        lpRight.weight = rightWeight
        bind.tvLabelContent.layoutParams = lpRight
        var lpLeft = bind.tvLabelTip.layoutParams as LayoutParams
        lpLeft.weight = leftWeight
        bind.tvLabelTip.layoutParams = lpLeft
    }

    fun setLabTipLineMax(lineNum: Int) {
        // Lines beyond lineNum are cut off, and an ellipsis is placed at the end of the last line
        // shown.
        bind.tvLabelTip.maxLines = lineNum
        bind.tvLabelTip.ellipsize = TextUtils.TruncateAt.END
    }
}
