// Stand-in for CityPicker's HotCity: a City shown in the picker's hot-city grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity() {
    }

    public HotCity(int id, String name, String pinyin, int level) {
        super(id, name, pinyin, level);
    }
}
