/*
 * Colours are fixed constants and the icon a fixed 24dp square, where the library takes tab
 * colours and icon size from the bar's attributes.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.badgeview.BadgeRelativeLayout;

/** Stand-in for JPTabBar's tab: icon over title, showing the selected or normal icon and colour. */
public class JPTabItem extends BadgeRelativeLayout {
    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int NORMAL_COLOR = 0xFF999999;
    private final ImageView icon;
    private final TextView title;
    private final int normalIcon;
    private final int selectedIcon;

    JPTabItem(Context context, String text, int normalIcon, int selectedIcon) {
        super(context);
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        column.addView(title);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(column, 0, params);
        select(false);
    }

    void select(boolean selected) {
        setSelected(selected);
        icon.setImageResource(selected ? selectedIcon : normalIcon);
        title.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
    }
}
