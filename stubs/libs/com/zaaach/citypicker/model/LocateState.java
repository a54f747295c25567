// Stand-in for CityPicker's LocateState: how a re-locate asked by the picker ended.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
}
