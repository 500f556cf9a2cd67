/*
 * The badge is a plain child text view that cannot be dragged away, unlike the library's.
 */
package com.jpeng.jptabbar.badgeview;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for JPTabBar's BadgeRelativeLayout: a layout that can show a text badge. */
public class BadgeRelativeLayout extends RelativeLayout {
    private final BadgeViewHelper badgeViewHelper;

    public BadgeRelativeLayout(Context context) {
        super(context);
        badgeViewHelper = new BadgeViewHelper(this);
    }

    public void hiddenBadge() {
        badgeViewHelper.badge.setVisibility(GONE);
    }

    public void showTextBadge(String text) {
        badgeViewHelper.badge.setText(text);
        badgeViewHelper.badge.setVisibility(VISIBLE);
        badgeViewHelper.badge.bringToFront();
    }

    public BadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }
}
