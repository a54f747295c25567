// Stand-in for pickerview's PickerView: one wheel column, here a NumberPicker over text items.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    private int visibleItemCount = 3;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Kept only: a NumberPicker always shows three rows. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
    }

    /** Whether the wheel wraps round (it can when it has at least three items). */
    public void setIsCirculation(boolean circulation) {
        setWrapSelectorWheel(circulation);
    }

    /** Shows these items (at least one row, blank when empty) with the given index selected. */
    public void setItems(String[] items, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.length - 1, 0));
        setDisplayedValues(items.length > 0 ? items : new String[]{""});
        setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }
}
