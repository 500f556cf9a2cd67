package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for XUI's XUILinearLayout: a LinearLayout (XUI's radius/border/shadow extras are
 * set by custom attributes, which this project's layouts do not use).
 */
public class XUILinearLayout extends LinearLayout {

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
