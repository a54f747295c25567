/*
 * Horizontal row with a label and an edit field, inflated from a binding. XML attributes supply
 * the label, the initial text and the hint, and the getters expose the field and its current text.
 */
package com.bradetro.frame.widget.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bradetro.common.view.databinding.WidgetLabelEditBinding;
import com.bradetro.frame.R;

/**
 * 标签 + 输入框
 */
public class LabelEditView extends LinearLayout {

    private final WidgetLabelEditBinding bind;

    public LabelEditView(Context context) {
        this(context, null);
    }

    public LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The two-argument inflate puts the layout's views straight into this LinearLayout, whose
        // orientation and gravity are already set.
        bind = WidgetLabelEditBinding.inflate(LayoutInflater.from(context), this);
        // A view built from code has no attributes, so both texts start empty; an attribute
        // missing from the XML reads as null and also leaves its text empty.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditView);
            bind.tvLabelTip.setText(typedArray.getString(R.styleable.LabelEditView_labTip));
            bind.tvLabelContent.setText(typedArray.getString(R.styleable.LabelEditView_labContent));
            bind.tvLabelContent.setHint(typedArray.getString(R.styleable.LabelEditView_labHint));
            typedArray.recycle();
        }
    }

    public EditText getContentText() {
        return bind.tvLabelContent;
    }

    public String getLabContent() {
        return bind.tvLabelContent.getText().toString();
    }

    public void setLabContent(String str) {
        bind.tvLabelContent.setText(str);
    }
}
