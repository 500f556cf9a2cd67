package com.welvanex.louxia.data.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The session: keeps the logged-in User (as JSON) in the SharedPreferences "zl_user".
 */
public class ZLUser {

    private static final ZLUser CURRENT = new ZLUser();
    private static final String KEY_USER = "user";

    public static ZLUser getCurrentUser() {
        return CURRENT;
    }

    /** The logged-in user, or null when nobody is logged in. */
    public static User getUser() {
        return new Gson().fromJson(prefs().getString(KEY_USER, null), User.class);
    }

    /** Saves the logged-in user; null logs out. */
    public void saveUserInfo(User user) {
        SharedPreferences.Editor editor = prefs().edit();
        if (user == null) {
            editor.remove(KEY_USER);
        } else {
            editor.putString(KEY_USER, new Gson().toJson(user));
        }
        editor.commit();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("zl_user", Context.MODE_PRIVATE);
    }
}
