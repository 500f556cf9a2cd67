package com.xuexiang.citypicker.model;

import android.text.TextUtils;

/**
 * Stand-in for CityPicker's City: a city with its province, pinyin and city (area) code.
 */
public class City {

    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    /** The city name. */
    public String a() {
        return name;
    }

    public String getName() {
        return name;
    }

    /** Index section: upper-case first letter of the pinyin, "#" when there is none. */
    public String c() {
        if (TextUtils.isEmpty(pinyin) || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase();
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String toString() {
        return "City{" + name + ", " + province + ", " + pinyin + ", " + code + "}";
    }
}
