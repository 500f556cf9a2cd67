package com.xuexiang.xui.utils;

import android.view.KeyEvent;

/**
 * Stand-in for XUI's KeyboardUtils: keys a screen should not let through.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** False for BACK and HOME (the key is swallowed), true for any other key. */
    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_HOME;
    }
}
