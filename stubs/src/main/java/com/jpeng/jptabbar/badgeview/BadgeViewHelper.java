/*
 * Only the background colour can be set here; the library's helper also sets the badge's text
 * colour, text size and position.
 */
package com.jpeng.jptabbar.badgeview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Stand-in for JPTabBar's BadgeViewHelper: the badge at the top-right of its layout. */
public class BadgeViewHelper {
    final TextView badge;
    private final GradientDrawable background = new GradientDrawable();

    BadgeViewHelper(RelativeLayout owner) {
        float density = owner.getResources().getDisplayMetrics().density;
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        badge = new TextView(owner.getContext());
        badge.setBackground(background);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (16 * density));
        badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        badge.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (16 * density));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        owner.addView(badge, params);
    }

    public void setBadgeBgColorInt(int color) {
        background.setColor(color);
    }
}
