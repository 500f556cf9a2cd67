package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for XUI's StatusBarUtils: a see-through status bar drawn over by the content, its icon
 * colour, and its height.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Lets the content run under the status bar and gives the bar {@code color}. */
    public static void translucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** Dark status-bar icons (for light backgrounds). */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightBar(activity, true);
    }

    /** Light status-bar icons (for dark backgrounds). */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightBar(activity, false);
    }

    /** Status bar height in px. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    private static boolean setLightBar(Activity activity, boolean light) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
