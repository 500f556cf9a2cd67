/** Stand-in for MVVMHabit's SPUtils: the app's default SharedPreferences file. */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        // A new wrapper is made on each call, while the library caches one per file name.
        return new SPUtils(BaseApplication.getInstance().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
