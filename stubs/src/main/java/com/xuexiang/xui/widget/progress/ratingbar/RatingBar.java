package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for XUI's RatingBar: five stars; the first {@code rating} (rounded to whole stars) are
 * lit. Tapping star n sets the rating to n.
 */
public class RatingBar extends LinearLayout {

    /**
     * The star count is fixed at five here, while the library's RatingBar takes its number of
     * stars from attributes.
     */
    private static final int STAR_COUNT = 5;
    private float rating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            star.setPadding(0, 0, Math.round(4 * getResources().getDisplayMetrics().density), 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(stars);
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(this.rating) ? 0xFFFFB300 : 0xFFDDDDDD);
        }
    }

    public float getRating() {
        return rating;
    }
}
