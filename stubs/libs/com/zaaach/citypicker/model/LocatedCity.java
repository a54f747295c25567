// Stand-in for CityPicker's LocatedCity: the City found by location, shown at the top of the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity() {
    }

    public LocatedCity(int id, String name, String pinyin, int level) {
        super(id, name, pinyin, level);
    }
}
