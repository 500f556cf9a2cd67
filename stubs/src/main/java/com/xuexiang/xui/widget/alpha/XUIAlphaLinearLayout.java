package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for XUI's XUIAlphaLinearLayout: a LinearLayout that fades while pressed or disabled.
 */
public class XUIAlphaLinearLayout extends LinearLayout {

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(AlphaState.alpha(this));
    }
}
