/*
 * Caps a RecyclerView's measured height at maxHeight once it has children. It estimates the full
 * list height as the adapter's item count times the height of the first child.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * The value is in pixels. The one-argument constructor keeps 400 raw pixels, while the XML
     * constructor replaces it with 400 dp converted through AutoSizeUtils.
     */
    public int maxHeight = 400;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = AutoSizeUtils.dp2px(context, 400);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int childCount = getChildCount();
        // The estimate assumes every item is as tall as the first one. For example, a 50 px child
        // with 5 px top and bottom margins and no padding gives 60; 10 items give 600, and
        // min(600, 400) measures as 400.
        if (childCount > 0) { // 计算子view数量大于0时，需要动态的修改高度。
            View view = getChildAt(0);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // item 当前实际高度 = 测量高度 + 上下内边距 + 上下外边距。
            int childHeight = view.getMeasuredHeight() + getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            // 整个列表当前实际高度 = item数量 * item当前实际高度。
            int recyclerHeight = getAdapter().getItemCount() * childHeight;
            int defaultHeight = Math.min(recyclerHeight, maxHeight);   // 可见区域高度 = 列表高度与最大高度中的较小值。
            // The width is taken straight from the spec's size, and heightSpec is ignored in this
            // branch.
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), defaultHeight);
        } else {
            // Before any child is laid out, the normal RecyclerView measurement is used.
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
