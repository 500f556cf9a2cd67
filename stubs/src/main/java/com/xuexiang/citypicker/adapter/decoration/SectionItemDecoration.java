package com.xuexiang.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.citypicker.model.City;

import java.util.List;

/**
 * Stand-in for CityPicker's SectionItemDecoration: a header strip with the section letter above
 * the first city of each section; the strip of the top section stays pinned at the top.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private List<City> data;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final int height;
    private final int padding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        bgPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        height = dp(context, 32);
        padding = dp(context, 16);
    }

    /** Replaces the list the sections are read from. */
    public void setData(List<City> data) {
        this.data = data;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(position) ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                drawHeader(c, parent, child.getTop() - height, data.get(position).getSection());
            }
        }
    }

    /**
     * The pinned strip stays fixed at the top while the next section's strip scrolls up beneath
     * it; the library's decoration pushes the pinned strip up out of the way as the next section
     * arrives.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (valid(position)) {
            drawHeader(c, parent, parent.getPaddingTop(), data.get(position).getSection());
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String section) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, bgPaint);
        textPaint.getTextBounds(section, 0, section.length(), textBounds);
        c.drawText(section, parent.getPaddingLeft() + padding, top + (height + textBounds.height()) / 2f, textPaint);
    }

    private boolean startsSection(int position) {
        return valid(position) && (position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection()));
    }

    private boolean valid(int position) {
        return data != null && position >= 0 && position < data.size() && data.get(position) != null;
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
