/*
 * Draws a vertical A to Z index bar. init loads the letters and theme-derived sizes and colours,
 * and onSizeChanged splits the height into equal rows. onDraw centres each letter in its row and
 * draws a circle behind the selected one. Touches map the finger's Y position to a row, then
 * update selectedIndex, the optional hint view and the listener. setIndex selects a row from code,
 * and touch input needs onSizeChanged to have set itemHeight first.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvanex.louxia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideIndexBar extends View {

    public static final String[] indexLetters = new String[]{
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z"};

    /**
     * This is a mutable copy of indexLetters, and its size sets the row count in onSizeChanged,
     * onDraw and onTouchEvent.
     */
    public List<String> indexes;

    public int textSize;
    public int normalTextColor;
    public int selectedTextColor;

    public Paint normalPaint;
    public Paint selectedPaint;
    public Paint circlePaint;
    /**
     * A value of -1 means no row is selected. Only touch input and setIndex change it, and lifting
     * the finger does not clear it.
     */
    public int selectedIndex = -1;
    public float itemHeight;
    public float baseOffset;

    public int viewWidth;
    public int viewHeight;
    /**
     * onSizeChanged compares against this value to tell a navigation-bar-sized height change apart
     * from other resizes.
     */
    public int navigationBarHeight;

    public TextView hintView;
    public OnIndexTouchedChangedListener touchListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        indexes = new ArrayList<>();
        indexes.addAll(Arrays.asList(indexLetters));

        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true fills value.resourceId. The same TypedValue is
        // reused for each attribute that follows.
        context.getTheme().resolveAttribute(R.attr.cpIndexBarTextSize, value, true);
        textSize = context.getResources().getDimensionPixelSize(value.resourceId);

        context.getTheme().resolveAttribute(R.attr.cpIndexBarNormalTextColor, value, true);
        normalTextColor = context.getResources().getColor(value.resourceId);

        context.getTheme().resolveAttribute(R.attr.cpIndexBarSelectedTextColor, value, true);
        selectedTextColor = context.getResources().getColor(value.resourceId);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalTextColor);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(selectedTextColor);

        // The selection circle takes its colour from the theme's colorAccent.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(context.getResources().getColor(value.resourceId));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indexes.size(); i++) {
            String text = indexes.get(i);
            //处理文字垂直居中
            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();
            if (i == selectedIndex) {
                float circleY = viewWidth / 2;
                // circleY holds the horizontal centre and is passed as x. circleX equals the text
                // baseline and is shifted by the row but not by baseOffset, and the radius is a
                // fixed 25 px.
                float circleX = itemHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                canvas.drawCircle(circleY, circleX + itemHeight * i, 25, circlePaint);
            } else {
                canvas.drawCircle(0, 0, 0, circlePaint);
            }
            float textWidth = normalPaint.measureText(text);
            // This places the baseline so the glyph box is centred in its row. For example, with
            // itemHeight 40, top -30 and bottom 8, the baseline is 20 + 19 - 8 = 31, so glyphs
            // span 1 to 39.
            float textY = itemHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float textX = (viewWidth - textWidth) / 2;
            canvas.drawText(text, textX, textY + itemHeight * i + baseOffset, i == selectedIndex ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        // For example, with an old height of 1000 and a navigation bar of 120, a new height of 880
        // is taken as is. A new height of 700 keeps 1000, so other shrinks do not shorten the
        // rows.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            viewHeight = h;
        } else {
            viewHeight = Math.max(getHeight(), oldh);
        }
        //每项的高度
        itemHeight = viewHeight / indexes.size();
        baseOffset = (viewHeight - itemHeight * indexes.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs for every event, including each ACTION_MOVE.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int length = indexes.size();
                //获取字母Y方向的位置
                int index = (int) (y / itemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= length) {
                    index = length - 1;
                }
                // Touch changes the selection only when a listener is set and the row differs from
                // the current one. Without a listener, touches leave selectedIndex unchanged.
                if (null != touchListener && index >= 0 && index < length && index != selectedIndex) {
                    selectedIndex = index;
                    if (null != hintView) {
                        hintView.setVisibility(View.VISIBLE);
                        hintView.setText(indexes.get(index));
                    }
                    touchListener.onIndexChanged(indexes.get(index), index);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling hides the hint but keeps the selected row highlighted.
                if (null != hintView) {
                    hintView.setVisibility(View.GONE);
                }
                invalidate();
                break;
        }
        // Returning true consumes the whole gesture, so the later MOVE and UP events keep arriving
        // here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * If no letter matches, including when index is null, the selection stays as it was and
     * nothing is redrawn.
     */
    public void setIndex(String index) {
        for (int i = 0; i < indexes.size(); i++) {
            if (TextUtils.equals(index, indexes.get(i))) {
                selectedIndex = i;
                invalidate();
                break;
            }
        }
    }

    /**
     * Returns this so it can be chained with setHintView.
     */
    public SideIndexBar setTouchListener(SideIndexBar.OnIndexTouchedChangedListener touchListener) {
        this.touchListener = touchListener;
        return this;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public SideIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String indexText, int indexPosition);
    }
}
