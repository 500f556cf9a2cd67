/*
 * Gives a TextView from the alpha-text-view library a RoundDrawable background built from the same
 * attributes used to inflate it.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;

public class RoundTextView extends XUIAlphaTextView {

    public RoundTextView(Context context) {
        super(context);
        applyRoundBackground(context, null);
    }

    /**
     * This runs after the superclass constructor and replaces any background it set. The
     * one-argument constructor passes null attrs here.
     */
    public final void applyRoundBackground(Context context, AttributeSet attrs
    ) {
        setBackgroundDrawable(RoundDrawable.fromAttributeSet(context, attrs));
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRoundBackground(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRoundBackground(context, attrs);
    }
}
