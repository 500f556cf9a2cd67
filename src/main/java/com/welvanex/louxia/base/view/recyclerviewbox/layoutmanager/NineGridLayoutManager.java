/*
 * Measures and places a box's children as a picture grid. measure stores the column count and cell
 * size, and layout then reuses them. So layout is only correct after measure has run on the same
 * children.
 */
package com.welvanex.louxia.base.view.recyclerviewbox.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

/**
 * Picture-grid layout: one child keeps its own size (within the width); two or more go into square
 * cells, three per row (four go 2 x 2), with the gap between cells.
 */
public class NineGridLayoutManager {

    private final int gap;
    private int cellSize;
    private int columns;

    public NineGridLayoutManager(int gap) {
        this.gap = gap;
    }

    /**
     * Measures the children; returns the box's {width, height}.
     */
    public int[] measure(ViewGroup box, int widthMeasureSpec) {
        int count = box.getChildCount();
        int horizontalPadding = box.getPaddingLeft() + box.getPaddingRight();
        // Content width inside the horizontal padding; all cell math works within it.
        int available = View.MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        int verticalPadding = box.getPaddingTop() + box.getPaddingBottom();
        if (count == 1) {
            View child = box.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The single child may be narrower than the box but never wider. Its height is
            // unlimited, so it keeps its natural height.
            child.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST), 0, params.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, params.height));
            return new int[]{View.resolveSize(child.getMeasuredWidth() + horizontalPadding, widthMeasureSpec),
                    child.getMeasuredHeight() + verticalPadding};
        }
        columns = count == 4 ? 2 : 3;
        // Cells are always one third of the width less two gaps, even in the two-column case. With
        // 330 available and a gap of 15, a cell is (330-30)/3 = 100.
        cellSize = Math.max((available - gap * 2) / 3, 0);
        // Ceiling division: 5 children in 3 columns give 2 rows.
        int rows = (count + columns - 1) / columns;
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            box.getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Width uses the real column count. Four children give 2*100+15 = 215 plus padding,
        // narrower than the 330 of three columns. Five children give a height of 2*100+15 = 215
        // plus padding.
        int width = columns * cellSize + (columns - 1) * gap + horizontalPadding;
        return new int[]{View.resolveSize(width, widthMeasureSpec), rows * cellSize + (rows - 1) * gap + verticalPadding};
    }

    public void layout(ViewGroup box) {
        int count = box.getChildCount();
        int left = box.getPaddingLeft();
        int top = box.getPaddingTop();
        if (count == 1) {
            View child = box.getChildAt(0);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            return;
        }
        for (int i = 0; i < count; i++) {
            // Row-major order: child 4 with 3 columns lands in column 1, row 1, at left+115 and
            // top+115 for cell 100 and gap 15.
            int x = left + (i % columns) * (cellSize + gap);
            int y = top + (i / columns) * (cellSize + gap);
            box.getChildAt(i).layout(x, y, x + cellSize, y + cellSize);
        }
    }
}
