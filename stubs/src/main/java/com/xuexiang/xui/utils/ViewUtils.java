package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for XUI's ViewUtils: sliding a view in or out.
 */
public final class ViewUtils {

    /** The last slide started on each view, so a stale slide-out does not hide a view slid in since. */
    private static final Map<View, Animation> LAST = new WeakHashMap<>();

    private ViewUtils() {
    }

    /** Shows {@code view} and slides it in, moving in {@code direction}. */
    public static TranslateAnimation slideIn(View view, int duration, Animation.AnimationListener listener, Direction direction) {
        view.setVisibility(View.VISIBLE);
        return start(view, translate(direction, -1f, 0f), duration, listener);
    }

    /** Slides {@code view} out, moving in {@code direction}; after {@code duration} ms it is GONE. */
    public static TranslateAnimation slideOut(final View view, int duration, Animation.AnimationListener listener, Direction direction) {
        final TranslateAnimation anim = start(view, translate(direction, 0f, 1f), duration, listener);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LAST.get(view) == anim) {
                    view.setVisibility(View.GONE);
                }
            }
        }, duration);
        return anim;
    }

    /** Travel along the direction from {@code from} to {@code to}, in view sizes (-1 = one size back). */
    private static TranslateAnimation translate(Direction direction, float from, float to) {
        float sign = direction == Direction.LEFT_TO_RIGHT || direction == Direction.TOP_TO_BOTTOM ? 1f : -1f;
        int self = Animation.RELATIVE_TO_SELF;
        return direction == Direction.LEFT_TO_RIGHT || direction == Direction.RIGHT_TO_LEFT
                ? new TranslateAnimation(self, sign * from, self, sign * to, self, 0f, self, 0f)
                : new TranslateAnimation(self, 0f, self, 0f, self, sign * from, self, sign * to);
    }

    private static TranslateAnimation start(View view, TranslateAnimation anim, int duration, Animation.AnimationListener listener) {
        anim.setDuration(duration);
        anim.setAnimationListener(listener);
        LAST.put(view, anim);
        view.clearAnimation();
        view.startAnimation(anim);
        return anim;
    }

    public enum Direction {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }
}
