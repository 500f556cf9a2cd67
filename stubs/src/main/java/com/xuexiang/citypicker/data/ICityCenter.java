package com.xuexiang.citypicker.data;

import com.xuexiang.citypicker.model.City;

import java.util.List;

/**
 * Stand-in for CityPicker's ICityCenter: the city list and its search.
 */
public interface ICityCenter {

    /** Every city, ordered by pinyin. */
    List<City> getAllCities();

    /** Cities whose name contains {@code keyword} or whose pinyin starts with it (any case). */
    List<City> searchCity(String keyword);
}
