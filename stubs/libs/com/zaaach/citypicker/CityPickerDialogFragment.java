// Stand-in for CityPicker's CityPickerDialogFragment: a full-screen dialog on the cp_* view bindings listing the located
// city, the hot-city grid and the base cities (searchable when cp_search_view is in the layout); a tap reports
// onPick, the located slot without a city asks onLocate (its answer comes back by locationChanged), back / 取消 report onCancel.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.databinding.CpDialogCityPickerBinding;
import com.zaaach.citypicker.databinding.CpGridItemLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemDefaultLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemHotLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemLocationLayoutBinding;
import com.zaaach.citypicker.databinding.CpSearchViewBinding;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityPickerDialogFragment extends DialogFragment {
    boolean animation;
    LocatedCity locatedCity;
    List<HotCity> hotCities = new ArrayList<>();
    List<City> baseCities = new ArrayList<>();
    OnPickListener listener;
    int locateState;

    private final List<City> shown = new ArrayList<>();
    private boolean searching;
    private CityAdapter adapter;

    static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CpDialogCityPickerBinding b = CpDialogCityPickerBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        b.cpCityRecyclerview.setLayoutManager(layoutManager);
        adapter = new CityAdapter();
        b.cpCityRecyclerview.setAdapter(adapter);
        b.cpSideIndexBar.setOverlayTextView(b.cpOverlay).setOnIndexChangedListener((index, position) -> {
            if (searching) return;
            if (position < 2) layoutManager.scrollToPositionWithOffset(position, 0);
            for (int i = 0; position >= 2 && i < shown.size(); i++) {
                String pinyin = shown.get(i).getPinyin();
                if (pinyin != null && pinyin.toUpperCase(Locale.US).startsWith(index)) {
                    layoutManager.scrollToPositionWithOffset(i + 2, 0);
                    break;
                }
            }
        });
        View emptyView = b.getRoot().findViewById(R.id.cp_empty_view);
        View searchView = b.getRoot().findViewById(R.id.cp_search_view);
        if (searchView != null) {
            CpSearchViewBinding search = CpSearchViewBinding.bind(searchView);
            search.cpCancel.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onCancel();
            });
            search.cpClearAll.setOnClickListener(v -> search.cpSearchBox.setText(""));
            search.cpSearchBox.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                public void afterTextChanged(Editable s) {
                    filter(s.toString().trim());
                    if (emptyView != null) emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
        }
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        filter("");
        return b.getRoot();
    }

    private void filter(String keyword) {
        searching = !keyword.isEmpty();
        shown.clear();
        String key = keyword.toLowerCase(Locale.US);
        for (City city : baseCities == null ? new ArrayList<City>() : baseCities) {
            String name = city.getName() == null ? "" : city.getName();
            String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase(Locale.US);
            if (name.contains(keyword) || pinyin.startsWith(key)) shown.add(city);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (animation) window.setWindowAnimations(android.R.style.Animation_InputMethod);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    void locationChanged(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        if (adapter != null) adapter.notifyItemChanged(0);
    }

    private void pick(int position, City city) {
        dismiss();
        if (listener != null) listener.onPick(position, city);
    }

    /** Rows: 0 located city, 1 hot-city grid, then the base cities; only the cities while searching. */
    private class CityAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return shown.size() + (searching ? 0 : 2);
        }

        @Override
        public int getItemViewType(int position) {
            return searching ? 2 : Math.min(position, 2);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) return new Holder(CpListItemLocationLayoutBinding.inflate(inflater, parent, false));
            if (viewType == 1) {
                CpListItemHotLayoutBinding hot = CpListItemHotLayoutBinding.inflate(inflater, parent, false);
                hot.cpHotList.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
                hot.cpHotList.setAdapter(new HotAdapter());
                return new Holder(hot);
            }
            return new Holder(CpListItemDefaultLayoutBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (holder.binding instanceof CpListItemLocationLayoutBinding) {
                CpListItemLocationLayoutBinding b = (CpListItemLocationLayoutBinding) holder.binding;
                b.cpListItemLocation.setText(locatedCity != null ? locatedCity.getName()
                        : locateState == LocateState.FAILURE ? "定位失败" : "重新定位");
                b.cpListItemLocationLayout.setOnClickListener(v -> {
                    if (locatedCity != null) pick(0, locatedCity);
                    else if (listener != null) listener.onLocate();
                });
            } else if (holder.binding instanceof CpListItemDefaultLayoutBinding) {
                City city = shown.get(position - (searching ? 0 : 2));
                CpListItemDefaultLayoutBinding b = (CpListItemDefaultLayoutBinding) holder.binding;
                b.cpListItemName.setText(city.getName());
                b.getRoot().setOnClickListener(v -> pick(holder.getBindingAdapterPosition(), city));
            }
        }
    }

    private class HotAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            // A null or empty hot list shows an empty grid here, while CityPicker fills in default
            // hot cities instead.
            return hotCities == null ? 0 : hotCities.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CpGridItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CpGridItemLayoutBinding b = (CpGridItemLayoutBinding) holder.binding;
            HotCity city = hotCities.get(position);
            b.cpGirdItemName.setText(city.getName());
            b.cpGridItemLayout.setOnClickListener(v -> pick(position, city));
        }
    }
}
