package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

/**
 * Stand-in for CityPicker's InnerListener: the city list's callbacks.
 */
public interface InnerListener {

    /** The city at {@code position} was picked. */
    void dismiss(int position, City data);

    /** The user asked to locate again. */
    void locate();
}
