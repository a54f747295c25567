// Stand-in for pickerview's TimePicker: year / month / day columns (the TYPE_* bits of `type`) kept inside the range
// date, labelled by the Formatter; 确定 hands the chosen day (local midnight) to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long num);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long num) {
            return type == TYPE_YEAR ? String.valueOf(num) : String.format(Locale.US, "%02d", num);
        }
    }

    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final Calendar start, end, selected;
    private final PickerView[] views = new PickerView[5]; // by type: 1 year, 2 month, 4 day
    private final int[] mins = new int[5];

    private TimePicker(Builder b) {
        super(b.context);
        listener = b.listener;
        formatter = b.formatter;
        interceptor = b.interceptor;
        start = day(b.start);
        end = day(Math.max(b.start, b.end));
        selected = day(b.selected);
        // Only the year, month and day bits make columns in this stub; any other bits in type are
        // ignored and the result is always cut to local midnight, unlike pickerview's TimePicker,
        // which also offers hour and minute columns.
        for (int type = TYPE_YEAR; type <= TYPE_DAY; type <<= 1) {
            if ((b.type & type) != 0) views[type] = addColumn(type);
        }
        fill();
    }

    private static Calendar day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void fill() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        int y = selected.get(Calendar.YEAR), m = selected.get(Calendar.MONTH) + 1;
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1;
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1;
        column(TYPE_YEAR, sy, ey, y);
        column(TYPE_MONTH, y == sy ? sm : 1, y == ey ? em : 12, m);
        column(TYPE_DAY, y == sy && m == sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                y == ey && m == em ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
    }

    private void column(int type, int min, int max, int value) {
        mins[type] = min;
        if (views[type] == null) return;
        String[] items = new String[max - min + 1];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(formatter.format(this, type, i, min + i));
        views[type].setItems(items, value - min);
    }

    private int value(int type, int field, int offset) {
        return views[type] != null ? mins[type] + views[type].getValue() : selected.get(field) + offset;
    }

    @Override
    protected void onColumnChanged(PickerView column) {
        int y = value(TYPE_YEAR, Calendar.YEAR, 0);
        int m = value(TYPE_MONTH, Calendar.MONTH, 1);
        int d = value(TYPE_DAY, Calendar.DAY_OF_MONTH, 0);
        selected.set(y, m - 1, 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(d, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        fill();
    }

    @Override
    protected void onConfirm() {
        onColumnChanged(null); // read the wheels as they stand
        if (listener != null) listener.onTimeSelect(this, selected.getTime());
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long start = 0L, end = 4102358400000L; // 1970 .. 2099-12-31
        private long selected = System.currentTimeMillis();
        private Interceptor interceptor;
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            start = startMillis;
            end = endMillis;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selected = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
