// Stand-in for JDAddressSelector's Selector: on the address_selector / item_area bindings, asks the DataProvider level
// by level (a tab per level, the list shows the current one) and hands the chosen items to the SelectedListener when
// the last of `deep` levels is chosen or a level comes back empty.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chihane.jdaddressselector.databinding.AddressSelectorBinding;
import chihane.jdaddressselector.databinding.ItemAreaBinding;

public class Selector {
    private static final int SELECTED_COLOR = Color.parseColor("#E4393C");
    private final Context context;
    private final int deep;
    private final AddressSelectorBinding binding;
    private final List<List<? extends ISelectAble>> levels = new ArrayList<>();
    private final int[] chosen;
    private int current;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return current < levels.size() ? levels.get(current).size() : 0;
        }

        @Override
        public ISelectAble getItem(int position) {
            return levels.get(current).get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemAreaBinding item = convertView == null
                    ? ItemAreaBinding.inflate(LayoutInflater.from(context), parent, false) : ItemAreaBinding.bind(convertView);
            boolean isChosen = chosen[current] == position;
            item.textView.setText(getItem(position).getName());
            item.textView.setTextColor(isChosen ? SELECTED_COLOR : Color.BLACK);
            item.imageViewCheckMark.setVisibility(isChosen ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    };

    public Selector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        chosen = new int[deep];
        Arrays.fill(chosen, -1);
        binding = AddressSelectorBinding.inflate(LayoutInflater.from(context));
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
    }

    public View getView() {
        return binding.getRoot();
    }

    /** Sets the provider and asks it for the top level (preId 0). */
    public void setDataProvider(DataProvider provider) {
        dataProvider = provider;
        request(0, 0);
    }

    public void setSelectedListener(SelectedListener listener) {
        selectedListener = listener;
    }

    private void request(int level, int preId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        dataProvider.provideData(level, preId, data -> {
            binding.progressBar.setVisibility(View.GONE);
            if (data == null || data.isEmpty()) {
                finish();
                return;
            }
            levels.add(data);
            current = level;
            refresh();
        });
    }

    private void choose(int position) {
        chosen[current] = position;
        for (int i = current + 1; i < deep; i++) chosen[i] = -1;
        while (levels.size() > current + 1) levels.remove(levels.size() - 1);
        if (current + 1 >= deep) {
            refresh();
            finish();
        } else {
            request(current + 1, levels.get(current).get(position).getId());
        }
    }

    private void finish() {
        ArrayList<ISelectAble> result = new ArrayList<>();
        for (int i = 0; i < levels.size() && chosen[i] >= 0; i++) result.add(levels.get(i).get(chosen[i]));
        if (selectedListener != null) selectedListener.onAddressSelected(result);
    }

    private void refresh() {
        binding.layoutTab.removeAllViews();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < levels.size(); i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(chosen[i] >= 0 ? levels.get(i).get(chosen[i]).getName() : "请选择");
            tab.setTextColor(i == current ? SELECTED_COLOR : Color.BLACK);
            tab.setOnClickListener(v -> {
                current = level;
                refresh();
            });
            binding.layoutTab.addView(tab);
            if (i == current) tab.post(() -> {
                ViewGroup.LayoutParams params = binding.indicator.getLayoutParams();
                params.width = tab.getWidth();
                binding.indicator.setLayoutParams(params);
                binding.indicator.setTranslationX(tab.getLeft() - binding.layoutHsTab.getScrollX());
            });
        }
        adapter.notifyDataSetChanged();
    }
}
