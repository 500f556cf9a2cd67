package com.zliapp.library.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Detaches the view from its parent, if it has one, and returns it. */
    public static <V extends View> V removeFromParent(V view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
