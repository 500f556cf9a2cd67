package com.xuexiang.citypicker.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for CityPicker's ScreenUtils: the navigation bar height.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Height of the system navigation bar in px (0 when the system has none). */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
