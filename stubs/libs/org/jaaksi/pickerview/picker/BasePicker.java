// Stand-in for pickerview's BasePicker: a row of PickerView columns shown in an AlertDialog (确定 / 取消).
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    /** Sees each column (and its layout params) as it is created; the column's tag names it. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected final LinearLayout columns;
    protected Interceptor interceptor;

    BasePicker(Context context) {
        this.context = context;
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
    }

    protected PickerView addColumn(Object tag) {
        PickerView view = new PickerView(context);
        view.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) interceptor.intercept(view, params);
        view.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged((PickerView) picker));
        columns.addView(view, params);
        return view;
    }

    protected abstract void onColumnChanged(PickerView column);

    protected abstract void onConfirm();

    /** The picker's dialog (the picker itself): dialog().showDialog() is show(). */
    public BasePicker dialog() {
        return this;
    }

    public void showDialog() {
        show();
    }

    public void show() {
        if (columns.getParent() != null) ((ViewGroup) columns.getParent()).removeView(columns);
        new AlertDialog.Builder(context)
                .setView(columns)
                .setPositiveButton("确定", (d, which) -> onConfirm())
                .setNegativeButton("取消", null)
                .show();
    }
}
