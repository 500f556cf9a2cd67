/*
 * Scrolling-view behavior for content under an AppBarLayout that sets the overlay top to 35 dp,
 * converted to pixels, when built from XML.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScrollingMarginViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public ScrollingMarginViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverlayTop(AutoSizeUtils.dp2px(context, 35.0F));
    }
}
