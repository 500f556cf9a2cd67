package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUI's XUIGroupListView: a vertical list of sections of settings-style rows.
 */
public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    /**
     * A row: {@code orientation} 1 puts the detail right of the title, 0 under it;
     * {@code accessoryType} 1 adds a "›" arrow, 0 nothing.
     */
    public XUICommonListItemView createItemView(Drawable icon, CharSequence title, String detail, int orientation, int accessoryType) {
        return new XUICommonListItemView(getContext(), icon, title, detail, orientation, accessoryType);
    }

    /** A group of rows under an optional title. */
    public static class Section {
        private static final int NO_SIZE = Integer.MIN_VALUE;
        private final Context context;
        private CharSequence title;
        private boolean useTitleViewForSpace = true;
        private int iconWidth = NO_SIZE;
        private int iconHeight;
        private final List<XUICommonListItemView> items = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();

        Section(Context context) {
            this.context = context;
        }

        /** Title above the rows. */
        public Section setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Whether a section without title still gets an empty title strip as space above it. */
        public Section setUseTitleViewForSectionSpace(boolean useTitleViewForSpace) {
            this.useTitleViewForSpace = useTitleViewForSpace;
            return this;
        }

        /** Icon size of the rows, in px (or WRAP_CONTENT / MATCH_PARENT). */
        public Section setLeftIconSize(int width, int height) {
            iconWidth = width;
            iconHeight = height;
            return this;
        }

        public Section addItemView(XUICommonListItemView item, View.OnClickListener listener) {
            items.add(item);
            listeners.add(listener);
            return this;
        }

        /** Adds the title and the rows (with dividers) to {@code list}. */
        public void addTo(XUIGroupListView list) {
            if (!TextUtils.isEmpty(title) || useTitleViewForSpace) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(0xFF999999);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                int pad = dp(16);
                titleView.setPadding(pad, dp(10), pad, dp(6));
                list.addView(titleView);
            }
            for (int i = 0; i < items.size(); i++) {
                XUICommonListItemView item = items.get(i);
                if (item.getParent() != null) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                if (iconWidth != NO_SIZE) {
                    item.setIconSize(iconWidth, iconHeight);
                }
                item.setOnClickListener(listeners.get(i));
                if (i > 0) {
                    View divider = new View(context);
                    divider.setBackgroundColor(0xFFEEEEEE);
                    list.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
                }
                list.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        private int dp(float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
