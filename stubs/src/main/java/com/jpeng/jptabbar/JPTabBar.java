package com.jpeng.jptabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JPTabBar (shrunk names as called): a row of tabs built from title and icon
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

    /** setTitles */
    public JPTabBar c(int... titleRes) {
        titles = titleRes;
        return this;
    }

    /** setNormalIcons */
    public JPTabBar a(int... icons) {
        normalIcons = icons;
        return this;
    }

    /** setSelectedIcons */
    public JPTabBar b(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** generate: builds one tab per title and selects the first. */
    public void c() {
        removeAllViews();
        items.clear();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            JPTabItem item = new JPTabItem(getContext(), getResources().getString(titles[i]), normalIcons[i], selectedIcons[i]);
            item.setOnClickListener(v -> {
                if (listener == null || !listener.a(index)) {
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

    /** getTabAtPosition */
    public JPTabItem a(int position) {
        return items.get(position);
    }

    public void setSelectTab(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).select(i == index);
        }
        if (listener != null) {
            listener.b(index);
        }
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
