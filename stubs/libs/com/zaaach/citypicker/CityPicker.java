// Stand-in for CityPicker's CityPicker: collects the located, hot and base cities and shows CityPickerDialogFragment.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    public static final String TAG = "CityPicker";
    private final FragmentManager fragmentManager;
    private final CityPickerDialogFragment dialog = new CityPickerDialogFragment();

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        dialog.animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        dialog.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        dialog.hotCities = cities;
        return this;
    }

    public CityPicker setBaseCities(List<City> cities) {
        dialog.baseCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        dialog.listener = listener;
        return this;
    }

    /** Hands the result of a re-locate to the picker that is showing. */
    public void locateComplete(LocatedCity location, int state) {
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) ((CityPickerDialogFragment) shown).locationChanged(location, state);
    }

    /**
     * This stub reuses the single dialog built with the picker on every show, whereas the library
     * creates a new CityPickerDialogFragment each time show is called.
     */
    public void show() {
        Fragment old = fragmentManager.findFragmentByTag(TAG);
        if (old != null) fragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        dialog.show(fragmentManager, TAG);
    }
}
