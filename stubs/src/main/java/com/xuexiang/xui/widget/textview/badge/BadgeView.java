package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for XUI's BadgeView: a red rounded badge with a white number, drawn over a corner of
 * the target view (in the target's overlay, so the layout is not changed).
 */
public class BadgeView extends View implements Badge {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int gravity = Gravity.END | Gravity.TOP;
    private String text = "";

    public BadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(0xFFE53935);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(drawable);
        }
        this.target = target;
        target.getOverlay().add(drawable);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> refresh());
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // A negative number is shown here as its digits, while the library draws a plain dot for a
        // negative number.
        text = number > 99 ? "99+" : String.valueOf(number);
        setVisibility(number == 0 ? GONE : VISIBLE);
        refresh();
        return this;
    }

    private void refresh() {
        if (target != null) {
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.invalidate();
        }
    }

    /** Draws the badge in the right corner of its bounds (the target's size). */
    private final class BadgeDrawable extends Drawable {
        private final RectF rect = new RectF();

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (getVisibility() != VISIBLE) {
                return;
            }
            Rect b = getBounds();
            float h = textPaint.getTextSize() * 1.6f;
            float w = Math.max(h, textPaint.measureText(text) + h * 0.6f);
            int abs = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
            float left = (abs & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? b.left : b.right - w;
            float top = (abs & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? b.bottom - h : b.top;
            rect.set(left, top, left + w, top + h);
            canvas.drawRoundRect(rect, h / 2, h / 2, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
