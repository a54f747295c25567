// Stand-in for CityPicker's City (this app's variant): id, name, pinyin, level and the child areas, as Gson reads them.
package com.zaaach.citypicker.model;

import java.util.ArrayList;
import java.util.List;

public class City {
    private int id;
    private String name;
    private String pinyin;
    private int level;
    private List<City> children = new ArrayList<>();

    public City() {
    }

    public City(int id, String name, String pinyin, int level) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getLevel() {
        return level;
    }

    public List<City> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }
}
