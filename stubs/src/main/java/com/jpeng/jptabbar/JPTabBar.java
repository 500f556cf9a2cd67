/*
 * Titles are taken only as string resource ids, and tabs switch at once, without the library's
 * selection animations, middle button or colour attributes.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JPTabBar: a row of tabs built from title and icon
 * resources; a click asks the listener whether to interrupt, then selects and reports the tab.
 */
public class JPTabBar extends LinearLayout {
    private final List<JPTabItem> items = new ArrayList<>();
    private int[] titles = new int[0];
    private int[] normalIcons;
    private int[] selectedIcons;
    private OnTabSelectListener listener;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(int... titleRes) {
        titles = titleRes;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title and selects the first. */
    public void generate() {
        removeAllViews();
        items.clear();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            JPTabItem item = new JPTabItem(getContext(), getResources().getString(titles[i]), normalIcons[i], selectedIcons[i]);
            item.setOnClickListener(v -> {
                if (listener == null || !listener.onInterruptSelect(index)) {
                    setSelectTab(index);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            items.add(item);
        }
        if (!items.isEmpty()) {
            setSelectTab(0);
        }
    }

    public JPTabItem getTabAtPosition(int position) {
        return items.get(position);
    }

    public void setSelectTab(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).select(i == index);
        }
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
