package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for XUI's XUIRelativeLayout: a RelativeLayout (XUI's radius/border/shadow extras are
 * set by custom attributes, which this project's layouts do not use).
 */
public class XUIRelativeLayout extends RelativeLayout {

    public XUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
