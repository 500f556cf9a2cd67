/*
 * Builds one custom TextView tab per title, in list order, and keeps their look in step with
 * selection. A listener restyles the tab that gains selection and the tab that loses it. The first
 * style is read from each tab right after it is added, so whichever tab the TabLayout selects on
 * insertion starts out highlighted.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.R;

import java.util.List;

/**
 * Fills a TabLayout with one text tab per title; the selected tab's text is larger, bold and in
 * the accent color.
 */
public class TabLayoutUtils {

    private static final int NORMAL_COLOR = 0xFF666666;

    private final Context context;
    private final TabLayout tabLayout;
    private final List<String> titles;

    public TabLayoutUtils(Context context, TabLayout tabLayout, List<String> titles) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.titles = titles;
    }

    /**
     * initTabs, with the indicator in the accent color too.
     */
    public void init() {
        initTabs();
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * Each call appends all titles again and registers one more listener, so it is meant to run
     * once per TabLayout.
     */
    public void initTabs() {
        for (String title : titles) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(title);
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(textView);
            tabLayout.addTab(tab);
            // A TabLayout selects the first tab added to it while empty, so on a fresh layout the
            // first title starts in the selected style.
            style(tab, tab.isSelected());
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Precondition: the tab's custom view is the TextView set in initTabs.
     */
    private void style(TabLayout.Tab tab, boolean selected) {
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextColor(selected ? ContextCompat.getColor(context, R.color.colorAccent) : NORMAL_COLOR);
        // Sizes are in sp, so they follow the user's font scale: 15 when selected, 14 otherwise.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 15 : 14);
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
