// Stand-in for pickerview's OptionPicker: `hierarchy` linked columns (each level lists the subs of the option chosen
// above); 确定 hands the chosen positions and options to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final OnOptionSelectListener listener;
    private final PickerView[] views;
    private final int[] selected;
    private List<? extends OptionDataSet> data = new ArrayList<>();
    private final List<OptionDataSet> chosen = new ArrayList<>();

    OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        this.listener = listener;
        views = new PickerView[hierarchy];
        selected = new int[hierarchy];
        for (int i = 0; i < hierarchy; i++) views[i] = addColumn(i);
    }

    public void setData(List<? extends OptionDataSet> options) {
        data = options == null ? new ArrayList<>() : options;
        Arrays.fill(selected, 0);
        fill();
    }

    private void fill() {
        chosen.clear();
        List<? extends OptionDataSet> level = data;
        for (int i = 0; i < views.length; i++) {
            boolean empty = level == null || level.isEmpty();
            views[i].setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
            if (empty) continue;
            String[] items = new String[level.size()];
            for (int j = 0; j < items.length; j++) items[j] = String.valueOf(level.get(j).getCharSequence());
            selected[i] = Math.min(selected[i], items.length - 1);
            views[i].setItems(items, selected[i]);
            chosen.add(level.get(selected[i]));
            level = level.get(selected[i]).getSubs();
        }
    }

    @Override
    protected void onColumnChanged(PickerView column) {
        int i = (Integer) column.getTag();
        selected[i] = column.getValue();
        for (int j = i + 1; j < selected.length; j++) selected[j] = 0;
        fill();
    }

    @Override
    protected void onConfirm() {
        for (PickerView view : views) {
            if (view.getVisibility() == View.VISIBLE && view.getValue() != selected[(Integer) view.getTag()]) onColumnChanged(view);
        }
        if (chosen.isEmpty() || listener == null) return;
        listener.onOptionSelect(this, Arrays.copyOf(selected, chosen.size()), chosen.toArray(new OptionDataSet[0]));
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener);
        }
    }
}
