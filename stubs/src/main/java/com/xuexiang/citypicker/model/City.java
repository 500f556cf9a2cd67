package com.xuexiang.citypicker.model;

import android.text.TextUtils;

/**
 * Stand-in for CityPicker's City: a city's name and pinyin (the app reads nothing else of it).
 */
public class City {

    private final String name;
    private final String pinyin;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    /** Index section: upper-case first letter of the pinyin, "#" when there is none. */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin) || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase();
    }

    public String getPinyin() {
        return pinyin;
    }
}
