package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for SmartRefreshLayout's MaterialHeader: a spinning circle
 * that the refresh layout shows while it refreshes.
 */
public class MaterialHeader extends FrameLayout {
    private final ProgressBar progress;
    private final GradientDrawable circle = new GradientDrawable();

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setBackground(circle);
        progress.setPadding(size / 5, size / 5, size / 5, size / 5);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER);
        params.topMargin = params.bottomMargin = size / 4;
        addView(progress, params);
    }

    public MaterialHeader setProgressBackgroundColorSchemeResource(int colorRes) {
        circle.setColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** The spinner takes the first colour. */
    public MaterialHeader setColorSchemeResources(int... colorRes) {
        // The library's header cycles the spinner through every colour given, as
        // SwipeRefreshLayout does; here all colours after the first are ignored.
        progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes[0])));
        return this;
    }
}
