package com.jpeng.jptabbar.badgeview;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for JPTabBar's BadgeRelativeLayout (shrunk names as called): a layout that can show a text badge. */
public class BadgeRelativeLayout extends RelativeLayout {
    private final BadgeViewHelper badgeViewHelper;

    public BadgeRelativeLayout(Context context) {
        super(context);
        badgeViewHelper = new BadgeViewHelper(this);
    }

    /** hiddenBadge */
    public void a() {
        badgeViewHelper.badge.setVisibility(GONE);
    }

    /** showTextBadge */
    public void a(String text) {
        badgeViewHelper.badge.setText(text);
        badgeViewHelper.badge.setVisibility(VISIBLE);
        badgeViewHelper.badge.bringToFront();
    }

    public BadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }
}
