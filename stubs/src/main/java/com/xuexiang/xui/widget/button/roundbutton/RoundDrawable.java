package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Stand-in for XUI's RoundDrawable: a pill-shaped background (corner radius = half the height).
 * Its colour is the view's {@code android:background} when that is a colour; else transparent.
 */
public class RoundDrawable extends GradientDrawable {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The round background for a view inflated with {@code attrs} (null: no attributes). */
    public static RoundDrawable fromAttributeSet(Context context, AttributeSet attrs) {
        RoundDrawable drawable = new RoundDrawable();
        drawable.setColor(backgroundColor(context, attrs));
        return drawable;
    }

    private static ColorStateList backgroundColor(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int resId = attrs.getAttributeResourceValue(ANDROID_NS, "background", 0);
            if (resId != 0) {
                if ("color".equals(context.getResources().getResourceTypeName(resId))) {
                    return context.getColorStateList(resId);
                }
            } else if (attrs.getAttributeValue(ANDROID_NS, "background") != null) {
                return ColorStateList.valueOf(attrs.getAttributeIntValue(ANDROID_NS, "background", Color.TRANSPARENT));
            }
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}
