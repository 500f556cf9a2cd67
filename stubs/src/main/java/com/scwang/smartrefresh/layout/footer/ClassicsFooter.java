package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter: a line of text under the content that the
 * refresh layout sets to the load-more state.
 */
public class ClassicsFooter extends TextView {
    public static final String TEXT_IDLE = "上拉加载更多";
    public static final String TEXT_LOADING = "正在加载...";
    public static final String TEXT_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(0xFF999999);
        setText(TEXT_IDLE);
    }
}
