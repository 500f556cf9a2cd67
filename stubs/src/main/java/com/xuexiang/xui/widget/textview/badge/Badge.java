package com.xuexiang.xui.widget.textview.badge;

import android.view.View;

/**
 * Stand-in for XUI's Badge: a number badge on a target view.
 */
public interface Badge {

    /** Puts the badge on {@code target}. */
    Badge bindTarget(View target);

    /** Corner of the target the badge sits in (Gravity flags, e.g. END | TOP). */
    Badge setBadgeGravity(int gravity);

    /** The number shown; 0 hides the badge, above 99 shows "99+". */
    Badge setBadgeNumber(int number);
}
