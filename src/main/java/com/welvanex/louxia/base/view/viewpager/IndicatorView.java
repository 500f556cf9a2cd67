/*
 * Draws a filled oval that fills the view. It uses the selected paint or the normal paint
 * according to the View's selected state. No oval is drawn while a background drawable is set. The
 * colour setters update the matching paint and redraw, and they turn 0 into the default colour.
 */
package com.welvanex.louxia.base.view.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IndicatorView extends View {

    public int normalColor = 0xBFCCCCCC;
    public int selectedColor = 0xFFFFDAA6;

    /**
     * The anonymous subclass initializer reads normalColor, which is already assigned because
     * field initializers run in declaration order.
     */
    public Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.FILL);
            setColor(normalColor);
        }
    };

    public Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.FILL);
            setColor(selectedColor);
        }
    };

    public RectF bounds = new RectF();


    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A background drawable replaces the oval entirely.
        if(getBackground() != null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        bounds.set(0, 0, width, height);
        canvas.drawOval(bounds, isSelected() ? selectedPaint : normalPaint);
    }

    public void setNormalColor(int normalColor) {
        if(this.normalColor == normalColor) {
            return;
        }
        // 0 (fully transparent) is turned into the default grey, so this setter cannot make a dot
        // invisible.
        if (normalColor == 0) {
            normalColor = 0xBFCCCCCC;
        }
        this.normalColor = normalColor;
        if (normalPaint != null) {
            normalPaint.setColor(normalColor);
        }
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraw so onDraw picks the paint for the new state.
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        if(this.selectedColor == selectedColor) {
            return;
        }
        // As with the normal colour, 0 falls back to the default selected colour.
        if (selectedColor == 0) {
            selectedColor = 0xFFFFDAA6;
        }
        this.selectedColor = selectedColor;
        if (selectedPaint != null) {
            selectedPaint.setColor(selectedColor);
        }
        invalidate();
    }
}
