// Stand-in for CityPicker's OnPickListener: the picker's answers (a city picked, a re-locate asked, cancelled).
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
